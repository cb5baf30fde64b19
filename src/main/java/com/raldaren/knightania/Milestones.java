package com.raldaren.knightania;

/**
 * The tutorial's milestones, in the order a new player passes them.
 */
public class Milestones
{
    private static final String[] MILESTONES = {"build", "train", "attack", "upgrade", "collect"};

    public int getMilestonesCount()
    {
        return MILESTONES.length;
    }
}
