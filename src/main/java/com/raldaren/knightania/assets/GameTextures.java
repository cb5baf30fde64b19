package com.raldaren.knightania.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Resource icons that are not currencies: trophies and lucky coins.
 */
public class GameTextures
{
    public TextureRegion trophyIcon, luckyCoinIcon;

    public GameTextures(TextureAtlas atlas)
    {
        trophyIcon = atlas.findRegion("trophy");
        luckyCoinIcon = atlas.findRegion("luckyCoins");
    }
}
