/*
 * Prepares a start-level result on the render thread and launches the level. It marks the result
 * as a defence camp that is not the player's own and finishes the opponent's progress when one is
 * present. When sendStartToServer is set it starts through the owner; otherwise it starts directly
 * through LevelStarter.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.utils.SafeRunnable;
import com.raldaren.knightania.perets.Results.StartLevelResult;
import com.raldaren.knightania.game.levels.LevelStarter;

class StartLevelRunnable extends SafeRunnable
{
    private final StartLevelListener parent;
    private final StartLevelResult startLevelResult;

    StartLevelRunnable(final StartLevelListener parent, final StartLevelResult startLevelResult)
    {
        this.parent = parent;
        this.startLevelResult = startLevelResult;
    }

    @Override
    public void run()
    {
        super.run();
        startLevelResult.isAttackingFriend = parent.attackingFriend;
        startLevelResult.isMyCamp = false;
        startLevelResult.isDefenceCamp = true;

        // Both null checks let results without an opponent or without its spartania pass through
        // unchanged.
        if (startLevelResult.opponent != null
            && startLevelResult.opponent.spartania != null)
        {
            startLevelResult.opponent.spartania.finishProgressIfNeeded(false);
        }

        if (parent.sendStartToServer)
        {
            // Both extra arguments are passed as true.
            parent.owner.startLevel(startLevelResult, true, true);
        }
        else
        {
            // The fake loot is set only when an opponent and its spartania are present.
            if (startLevelResult.opponent != null
                && startLevelResult.opponent.spartania != null)
            {
                startLevelResult.opponent.spartania.setFakeLootPercent();
            }
            LevelStarter.start(startLevelResult);
        }
    }
}
