package com.raldaren.knightania.fighting;

/**
 * Holds the one GameSkin that the game and the fight HUD share.
 */
public class SkinHolder
{
    public static GameSkin skin;

    public static void load()
    {
        skin = new GameSkin();
    }
}
