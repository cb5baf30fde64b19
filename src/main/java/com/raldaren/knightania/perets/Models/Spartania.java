package com.raldaren.knightania.perets.Models;

import com.raldaren.knightania.perets.Models.User.Buildings.PeretsBuilding;

import java.util.ArrayList;

/**
 * A camp: its buildings and the share of its resources an attack can loot.
 */
public class Spartania
{
    /** The loot share of a level started without the server. */
    public static final int FAKE_LOOT_PERCENT = 20;

    public ArrayList<PeretsBuilding> buildings = new ArrayList<PeretsBuilding>();
    public int lootPercent;

    /** Ends the upgrades whose time is up, or all of them when forced. */
    public void finishProgressIfNeeded(boolean force)
    {
        long now = System.currentTimeMillis();
        for (PeretsBuilding building : buildings)
        {
            if (building.upgradeEnd > 0 && (force || building.upgradeEnd <= now))
            {
                building.level++;
                building.upgradeEnd = 0;
            }
        }
    }

    public void setFakeLootPercent()
    {
        lootPercent = FAKE_LOOT_PERCENT;
    }
}
