/*
 * Checks, on the atlas that TestGame.start loads, which icon region each warrior type gets at each
 * level and that battle actions and warrior types map to each other. It also checks the smaller
 * enum lookups: config texts, sounds, chest levels, button shapes and colours, and resource icons.
 * Regions are compared through name(), which casts to AtlasRegion and reads its atlas name. Where
 * assertSame is used instead, the very same object is demanded.
 */
package com.raldaren.knightania.fighting;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.Enums.*;
import com.raldaren.knightania.TestGame;
import com.raldaren.knightania.fighting.spine.WarriorType;
import com.raldaren.knightania.fighting.textures.UnitTextures;
import com.raldaren.knightania.perets.Models.User.BuildingType;
import com.raldaren.knightania.perets.Models.User.Buildings.*;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.utils.balance.BalanceConfig;

import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;

/** Unit icons by level band and the enums' mappings, on the atlas the game loads at start. */
public class UnitIconsTest
{
    @BeforeClass
    public static void start()
    {
        TestGame.start();
    }

    private static String name(Object region)
    {
        return ((AtlasRegion) region).name;
    }

    @Test
    public void levelsPickTheIconOfTheirBand()
    {
        // Levels come in pairs on either side of a band edge. For most types the bands start at 4,
        // 8, 12, 18, 21 and 28, so level 3 still gives icon 1 and level 4 gives icon 2. The
        // expected icons for -1 and 60 show that levels outside the range clamp to the first and
        // last icon.
        int[] levels = { -1, 1, 3, 4, 7, 8, 11, 12, 17, 18, 20, 21, 27, 28, 60 };
        // Parallel to types: smallFighters expect the soldier icons and antiTank the archer icons.
        String[] units = { "soldier", "soldier", "archer", "archer", "tank", "horseman", "mage", "lasher", "maleCommander", "femaleCommander", "griffin" };
        WarriorType[] types = { WarriorType.soldier, WarriorType.smallFighters, WarriorType.archer, WarriorType.antiTank, WarriorType.tank,
                WarriorType.horseman, WarriorType.mage, WarriorType.lasher, WarriorType.commander_male, WarriorType.commander_female, WarriorType.griffin };
        for (int u = 0; u < types.length; u++)
        {
            // Character i is the expected icon digit for levels[i]. Griffin's early edges lie
            // lower, so level 3 already gives griffinIcon2 and level 17 gives griffinIcon5. From
            // 21 on, its bands match the rest.
            String bands = types[u] == WarriorType.griffin ? "112233445556677" : "111223344556677";
            for (int i = 0; i < levels.length; i++)
            {
                // The message names the type and level, so a failure shows which pair broke.
                assertEquals(types[u] + " " + levels[i], units[u] + "Icon" + bands.charAt(i), name(UnitTextures.getUnitTexture(types[u], levels[i])));
            }
        }
        // getTexture without a level gives the band-1 icon.
        assertEquals("soldierIcon1", name(WarriorType.getTexture(WarriorType.soldier)));
        // Specials are named without a band digit, whatever level is passed.
        assertEquals("specialsFireball", name(UnitTextures.getUnitTexture(WarriorType.specialsFireball, 20)));
        assertEquals("specialsFreeze", name(UnitTextures.getUnitTexture(WarriorType.specialsFreeze, 5)));
        assertEquals("specialsLighting", name(UnitTextures.getUnitTexture(WarriorType.specialsLighting, 9)));
        // A null type gives a region whose texture is null, not a null region.
        assertNull(UnitTextures.getUnitTexture(null, 3).getTexture());

        // The first attack-camp building from the game data, returned from the lambda through
        // TestGame.onGame.
        PeretsBuilding building = TestGame.onGame(() -> Perets.gameData().attackCamp.get(0));
        // The building's icon must be the very region the unit lookup gives for its warrior type
        // at its presentation level, not an equal copy.
        assertSame(UnitTextures.getUnitTexture(BuildingType.getWarriorType(building), building.getPresentationLevel()),
                WarriorType.getBuildingTexture(new BuildingID(building.id)));
    }

    @Test
    public void battleActionsAndWarriorTypesMapBothWays()
    {
        // Every warrior type, specials included, must have an action that counts as a warrior
        // action and maps back to the same type.
        for (WarriorType type : WarriorType.values())
        {
            BattleActionType action = BattleActionType.actionTypeForWarriorType(type);
            assertTrue(BattleActionType.isWarriorType(action));
            assertSame(type, BattleActionType.warriorTypeForType(action));
        }
        // Names differ across the two enums: griffin maps to elephant and specialsLighting to
        // specialsDestroyer.
        assertSame(BattleActionType.elephant, BattleActionType.actionTypeForWarriorType(WarriorType.griffin));
        assertSame(BattleActionType.specialsDestroyer, BattleActionType.actionTypeForWarriorType(WarriorType.specialsLighting));
        // surrender is an action with no warrior, so warriorTypeForType gives null for it.
        assertFalse(BattleActionType.isWarriorType(BattleActionType.surrender));
        assertNull(BattleActionType.warriorTypeForType(BattleActionType.surrender));
    }

    @Test
    public void enumsMapToTextsSoundsSizesAndIcons()
    {
        BalanceConfig config = BalanceConfig.getInstance();
        // Griffin's config entry is the ELEPHANT one.
        assertEquals(config.ELEPHANT, WarriorType.getConfigName(WarriorType.griffin));
        // antiTank shares the tank's enter sound, while specials have none and give null.
        assertSame(Sounds.tankEnter, WarriorType.getEnterSound(WarriorType.antiTank));
        assertNull(WarriorType.getEnterSound(WarriorType.specialsFreeze));
        assertTrue(WarriorType.isCommander(WarriorType.commander_female) && !WarriorType.isCommander(WarriorType.mage));
        assertTrue(WarriorType.isSpecial(WarriorType.specialsFreeze) && !WarriorType.isSpecial(WarriorType.mage));
        // The female commander collectible carries the COMMANDER_MALE config value.
        assertEquals(config.COMMANDER_MALE, CollectibleType.COMMANDER_FEMALE.getValue());
        assertEquals(config.COLLECTIBILITY, CollectibleBonusEnum.getDescriptionByValue(CollectibleBonusEnum.collectivity));

        // Serial numbers count from 0, so 0 gives LEVEL1 and 3 gives LEVEL4. 4, one past the last
        // level, gives NONE.
        assertSame(ChestLevel.LEVEL1, ChestLevel.getBySerialNumber(0));
        assertSame(ChestLevel.LEVEL4, ChestLevel.getBySerialNumber(3));
        assertSame(ChestLevel.NONE, ChestLevel.getBySerialNumber(4));
        for (ButtonShape shape : ButtonShape.values())
        {
            assertTrue(shape + "", shape.getWidth() > 0 && shape.getHeight() > 0);
        }
        // The set's size equals the colour count only when no two colours hand back equal patches.
        HashSet<NinePatch> patches = new HashSet<NinePatch>();
        for (ButtonColor color : ButtonColor.values())
        {
            assertNotNull(color.getNinePatch().getTexture());
            patches.add(color.getNinePatch());
        }
        assertEquals(ButtonColor.values().length, patches.size());

        assertEquals("food", name(ResourcesEnum.getResourceIcon(ResourcesEnum.food)));
        // The trophy icon is not looked up in the atlas by name: it is the trophyIcon held in
        // Assets.manager.textures, compared by identity.
        assertSame(Assets.manager.textures.trophyIcon, ResourcesEnum.getResourceIcon(ResourcesEnum.trophie));
        assertEquals("luckyCoins", name(ResourcesEnum.getResourceIcon(ResourcesEnum.luckyCoins)));
    }
}
