package com.raldaren.knightania.perets.Models.User;

import com.raldaren.knightania.fighting.spine.WarriorType;
import com.raldaren.knightania.perets.Models.User.Buildings.PeretsBuilding;

/**
 * Building types: each holds the warriors or spell of the same name.
 */
public enum BuildingType
{
    commander_male,
    commander_female,
    soldier,
    archer,
    tank,
    mage,
    horseman,
    griffin,
    antiTank,
    smallFighters,
    lasher,
    specialsFireball,
    specialsFreeze,
    specialsLighting;

    public static WarriorType getWarriorType(PeretsBuilding building)
    {
        return WarriorType.valueOf(building.type.name());
    }
}
