package com.raldaren.knightania.perets.Models.User.Buildings;

import com.raldaren.knightania.perets.Models.User.BuildingType;

/**
 * A building of a camp; an attack camp's buildings hold the warriors of their type.
 */
public class PeretsBuilding
{
    public int id;
    public BuildingType type;
    public int level = 1;
    /** When a running upgrade ends (epoch millis), 0 when none runs. */
    public long upgradeEnd;

    /** The level the building shows: a running upgrade shows only when it ends. */
    public int getPresentationLevel()
    {
        return level;
    }
}
