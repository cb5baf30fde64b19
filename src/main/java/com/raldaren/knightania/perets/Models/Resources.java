package com.raldaren.knightania.perets.Models;

import com.raldaren.knightania.Enums.ResourcesEnum;

/**
 * The user's resources.
 */
public class Resources
{
    public int gold;
    public int food;
    public int gems;
    public Integer luckyCoins;
    public int newTrophies;

    public int getNewTrophies()
    {
        return newTrophies;
    }

    /** The amount of a resource (trophie: the new trophies). */
    public int get(ResourcesEnum resource)
    {
        switch (resource)
        {
            case gold: return gold;
            case food: return food;
            case gems: return gems;
            case trophie: return newTrophies;
            default: return luckyCoins == null ? 0 : luckyCoins;
        }
    }

    /** Adds amount (negative: takes) to a resource; false, and nothing changes, when it would go below 0. */
    public boolean add(ResourcesEnum resource, int amount)
    {
        int value = get(resource) + amount;
        if (value < 0)
        {
            return false;
        }
        switch (resource)
        {
            case gold: gold = value; break;
            case food: food = value; break;
            case gems: gems = value; break;
            case trophie: newTrophies = value; break;
            default: luckyCoins = value; break;
        }
        return true;
    }
}
