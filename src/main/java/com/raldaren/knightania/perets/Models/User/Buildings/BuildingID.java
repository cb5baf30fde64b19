package com.raldaren.knightania.perets.Models.User.Buildings;

import com.raldaren.knightania.perets.Perets;

/**
 * Names a building of the user's attack camp.
 */
public class BuildingID
{
    public int id;

    public BuildingID(int id)
    {
        this.id = id;
    }

    /** The building with this id in the user's attack camp, null when there is none. */
    public PeretsBuilding getBuilding()
    {
        for (PeretsBuilding building : Perets.gameData().attackCamp)
        {
            if (building.id == id)
            {
                return building;
            }
        }
        return null;
    }
}
