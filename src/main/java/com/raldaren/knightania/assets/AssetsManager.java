package com.raldaren.knightania.assets;

/**
 * The game's loaded textures (Assets.manager).
 */
public class AssetsManager
{
    public GameTextures textures;

    public AssetsManager()
    {
        textures = new GameTextures(AssetLoader.getGuiAtlas());
    }
}
