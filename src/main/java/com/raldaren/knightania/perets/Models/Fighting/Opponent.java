package com.raldaren.knightania.perets.Models.Fighting;

import com.raldaren.knightania.perets.Models.Spartania;

/**
 * The owner of a level's camp and the camp itself.
 */
public class Opponent
{
    public String userId;
    public String name;
    public int trophies;
    public boolean realEnemy;
    public Spartania spartania;

    /** True for another player's camp, false for the user's own or a friend's. */
    public boolean isRealEnemy()
    {
        return realEnemy;
    }
}
