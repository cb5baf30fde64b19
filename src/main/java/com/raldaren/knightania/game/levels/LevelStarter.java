/*
 * Replaces the game's current screen with a new LevelScreen, then disposes the screen it replaced.
 */
package com.raldaren.knightania.game.levels;

import com.badlogic.gdx.Screen;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.perets.Results.StartLevelResult;
import com.raldaren.knightania.utils.logging.GameLog;

/**
 * Shows a level on its own screen, replacing the one before.
 */
public final class LevelStarter
{
    private LevelStarter()
    {
    }

    public static void start(final StartLevelResult level)
    {
        // The previous screen is read before setScreen replaces it, and it is disposed only after
        // the new screen is set. It is null when no screen was set yet.
        final Screen previous = Assets.game.getScreen();
        Assets.game.setScreen(new LevelScreen(level));
        if (previous != null)
        {
            previous.dispose();
        }
        // isMyCamp only chooses the wording of the log line.
        GameLog.log(Assets.TAG, "Level shown: " + (level.isMyCamp ? "own camp" : "opponent"));
    }
}
