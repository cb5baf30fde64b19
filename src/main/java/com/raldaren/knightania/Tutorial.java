package com.raldaren.knightania;

import com.raldaren.knightania.perets.Perets;

/**
 * The tutorial runs until the game data's milestone step passes the last milestone.
 */
public class Tutorial
{
    private final Assets owner;

    Tutorial(final Assets owner)
    {
        this.owner = owner;
    }

    public boolean isInTutorial()
    {
        return Perets.gameData() != null && Perets.gameData().milestoneStep <= owner.milestones.getMilestonesCount();
    }
}
