/*
 * Holds global loading and GUI graphics in static fields, filled in two separate steps. load
 * creates the loading screen's default fonts and an AssetManager. loadGui later takes the button
 * nine-patches and the unit icons from the GUI atlas. Each field stays null until its step has
 * run, and calling a step again replaces the earlier values.
 */
package com.raldaren.knightania.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.lang.reflect.Field;

/**
 * The loading screen's fonts and asset manager, the button patches and the unit icons.
 */
public class ButtonPatches
{
    /**
     * Set by load; null before load runs.
     */
    public static ButtonPatches instance;
    /**
     * Set by loadGui, not by load.
     */
    public static UnitIcons unitIcons;

    public BitmapFont loadingFont, tipFont;
    public AssetManager assetManager;

    /**
     * Creates the fonts and the asset manager the loading screen needs.
     */
    public static void load()
    {
        instance = new ButtonPatches();
        instance.loadingFont = new BitmapFont();
        instance.tipFont = new BitmapFont();
        instance.assetManager = new AssetManager();
    }

    /**
     * Fills the button patches and the unit icons from the GUI atlas.
     */
    public static void loadGui()
    {
        TextureAtlas atlas = AssetLoader.getGuiAtlas();
        Patches.blue = patch(atlas, "blue");
        Patches.brown = patch(atlas, "brown");
        Patches.gray = patch(atlas, "gray");
        Patches.green = patch(atlas, "green");
        Patches.orange = patch(atlas, "orange");
        Patches.pink = patch(atlas, "pink");
        Patches.red = patch(atlas, "red");
        unitIcons = new UnitIcons(atlas);
    }

    private static NinePatch patch(TextureAtlas atlas, String color)
    {
        // Each patch keeps a fixed 4-pixel border on every side and stretches only the centre, so
        // button corners keep their shape at any size.
        return new NinePatch(atlas.findRegion("button_" + color), 4, 4, 4, 4);
    }

    /**
     * The nine-patch of each ButtonColor.
     */
    public static class Patches
    {
        /**
         * Each field is filled from the atlas region "button_" plus its own name, for example pink
         * from "button_pink".
         */
        public static NinePatch blue, brown, gray, green, orange, pink, red;
    }

    /**
     * Seven icons per unit, one for each level band; each field holds the atlas region of its name.
     */
    public static class UnitIcons
    {
        /**
         * Field names must match atlas region names exactly, because the constructor looks each
         * region up by the field's name. Renaming a field changes which region it receives.
         */
        public TextureRegion soldierIcon1, soldierIcon2, soldierIcon3, soldierIcon4, soldierIcon5, soldierIcon6, soldierIcon7;
        public TextureRegion archerIcon1, archerIcon2, archerIcon3, archerIcon4, archerIcon5, archerIcon6, archerIcon7;
        public TextureRegion tankIcon1, tankIcon2, tankIcon3, tankIcon4, tankIcon5, tankIcon6, tankIcon7;
        public TextureRegion horsemanIcon1, horsemanIcon2, horsemanIcon3, horsemanIcon4, horsemanIcon5, horsemanIcon6, horsemanIcon7;
        public TextureRegion griffinIcon1, griffinIcon2, griffinIcon3, griffinIcon4, griffinIcon5, griffinIcon6, griffinIcon7;
        public TextureRegion mageIcon1, mageIcon2, mageIcon3, mageIcon4, mageIcon5, mageIcon6, mageIcon7;
        public TextureRegion lasherIcon1, lasherIcon2, lasherIcon3, lasherIcon4, lasherIcon5, lasherIcon6, lasherIcon7;
        public TextureRegion maleCommanderIcon1, maleCommanderIcon2, maleCommanderIcon3, maleCommanderIcon4, maleCommanderIcon5, maleCommanderIcon6, maleCommanderIcon7;
        public TextureRegion femaleCommanderIcon1, femaleCommanderIcon2, femaleCommanderIcon3, femaleCommanderIcon4, femaleCommanderIcon5, femaleCommanderIcon6, femaleCommanderIcon7;

        UnitIcons(TextureAtlas atlas)
        {
            // getFields returns only public fields, so every TextureRegion field above is visited.
            // A region missing from the atlas leaves its field null.
            for (Field field : UnitIcons.class.getFields())
            {
                try
                {
                    field.set(this, atlas.findRegion(field.getName()));
                }
                catch (IllegalAccessException e)
                {
                    // Wrapping the checked exception in an unchecked one means the constructor
                    // does not have to declare it.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
