package com.raldaren.knightania.perets;

import com.raldaren.knightania.Assets;

/**
 * Shortcuts that change the user's game data.
 */
public class GameDataShortcuts
{
    /** Moves the user past the last milestone and syncs. */
    public static void skipTutorial()
    {
        Perets.gameData().milestoneStep = Assets.game.milestones.getMilestonesCount() + 1;
        PeretsSynchronizer.syncImmediately(null);
    }
}
