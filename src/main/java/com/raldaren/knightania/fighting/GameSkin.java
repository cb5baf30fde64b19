/*
 * Creates two default BitmapFonts and wraps the GUI atlas's cameraOn and cameraOff regions as
 * drawables. Constructing it loads the GUI atlas first if that has not happened yet.
 */
package com.raldaren.knightania.fighting;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.raldaren.knightania.assets.AssetLoader;

/**
 * The game's fonts and the fight HUD's camera icons.
 */
public class GameSkin
{
    public BitmapFont buttonFont, playFont;
    public TextureRegionDrawable cameraOn, cameraOff;

    public GameSkin()
    {
        TextureAtlas atlas = AssetLoader.getGuiAtlas();
        // Both are separate instances of libGDX's built-in default font.
        buttonFont = new BitmapFont();
        playFont = new BitmapFont();
        cameraOn = new TextureRegionDrawable(atlas.findRegion("cameraOn"));
        cameraOff = new TextureRegionDrawable(atlas.findRegion("cameraOff"));
    }
}
