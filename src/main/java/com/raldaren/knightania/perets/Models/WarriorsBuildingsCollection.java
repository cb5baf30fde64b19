/*
 * Groups attack-camp buildings by warrior type once, in the constructor, keeping camp order inside
 * each group; peek then gives the first building of a type.
 */
package com.raldaren.knightania.perets.Models;

import com.raldaren.knightania.fighting.spine.WarriorType;
import com.raldaren.knightania.perets.Models.User.BuildingType;
import com.raldaren.knightania.perets.Models.User.Buildings.PeretsBuilding;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * An attack camp's buildings by the warrior type they hold.
 */
public class WarriorsBuildingsCollection
{
    private final EnumMap<WarriorType, List<PeretsBuilding>> byType = new EnumMap<WarriorType, List<PeretsBuilding>>(WarriorType.class);

    public WarriorsBuildingsCollection(List<PeretsBuilding> attackCamp)
    {
        for (PeretsBuilding building : attackCamp)
        {
            // The building type's enum name must match a WarriorType name, or valueOf throws
            // IllegalArgumentException.
            WarriorType type = BuildingType.getWarriorType(building);
            // A list is made only for types that occur, so no list is ever empty and get(0) in
            // peek cannot fail.
            if (!byType.containsKey(type))
            {
                byType.put(type, new ArrayList<PeretsBuilding>());
            }
            byType.get(type).add(building);
        }
    }

    /**
     * Counts distinct types: two archer buildings and one mage give 2.
     */
    public int getAmountOfWarriorsType()
    {
        return byType.size();
    }

    /** The first building holding this warrior type, null when the camp has none. */
    public PeretsBuilding peek(WarriorType type)
    {
        List<PeretsBuilding> buildings = byType.get(type);
        return buildings == null ? null : buildings.get(0);
    }
}
