package com.raldaren.knightania.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.raldaren.knightania.fighting.spine.ArcherSpine;
import com.raldaren.knightania.fighting.spine.BigSpine;
import com.raldaren.knightania.fighting.spine.BuilderSpine;
import com.raldaren.knightania.fighting.spine.FemaleCommanderSpine;
import com.raldaren.knightania.fighting.spine.GriffinSpine;
import com.raldaren.knightania.fighting.spine.HorsemanSpine;
import com.raldaren.knightania.fighting.spine.LasherSpine;
import com.raldaren.knightania.fighting.spine.MaleCommanderSpine;
import com.raldaren.knightania.fighting.spine.NormalSpine;
import com.raldaren.knightania.fighting.spine.OracleSpine;
import com.raldaren.knightania.fighting.spine.SorceressSpine;
import com.raldaren.knightania.fighting.spine.SpineUnit;
import com.raldaren.knightania.fighting.spine.WarriorType;
import com.raldaren.knightania.perets.Models.User.BuildingType;

import java.util.HashMap;

/**
 * Finds the game's files: the units' Spine atlases, the GUI atlas and its regions, and keeps the
 * loaded Spine units.
 */
public class AssetLoader
{
    private static final String SPINE_DIR = "data/FightingScreen/Spine/";
    private static final String GUI_ATLAS = "data/GUI/gui.atlas";

    private static TextureAtlas guiAtlas;
    private static final HashMap<Class<? extends SpineUnit>, SpineUnit> units = new HashMap<Class<? extends SpineUnit>, SpineUnit>();

    /**
     * The atlas is named like SpineUnit names it: "oracle" when flipped, "builder" when skipMirror,
     * else the type; the mirrored one ends in "_mirrored".
     */
    public static FileHandle getSkeletonAtlasFile(WarriorType type, boolean flipped, boolean skipMirror, boolean mirrored)
    {
        String name = flipped ? "oracle" : skipMirror ? "builder" : type.toString();
        return Gdx.files.internal(SPINE_DIR + name + (mirrored ? "_mirrored" : "") + ".atlas");
    }

    /**
     * The GUI atlas, loaded on first use.
     */
    public static TextureAtlas getGuiAtlas()
    {
        if (guiAtlas == null)
        {
            guiAtlas = new TextureAtlas(Gdx.files.internal(GUI_ATLAS));
        }
        return guiAtlas;
    }

    public static TextureRegion getLightningTexture()
    {
        return getGuiAtlas().findRegion("specialsLighting");
    }

    /**
     * The region named after the building type with the level as its index.
     */
    public static TextureRegion getBuildingTexture(BuildingType type, int level)
    {
        return getGuiAtlas().findRegion(type.toString(), level);
    }

    /**
     * Builds every Spine unit once; later calls keep the units already built.
     */
    public static void loadUnits()
    {
        if (!units.isEmpty())
        {
            return;
        }
        SpineUnit[] all = { new ArcherSpine(), new BigSpine(), new BuilderSpine(), new FemaleCommanderSpine(),
                new GriffinSpine(), new HorsemanSpine(), new LasherSpine(), new MaleCommanderSpine(),
                new NormalSpine(), new OracleSpine(), new SorceressSpine() };
        for (SpineUnit unit : all)
        {
            units.put(unit.getClass(), unit);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends SpineUnit> T getUnit(Class<T> type)
    {
        return (T) units.get(type);
    }
}
