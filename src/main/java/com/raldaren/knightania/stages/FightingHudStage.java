package com.raldaren.knightania.stages;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.FightingHudHelper;
import com.raldaren.knightania.controllers.fight.FightController;
import com.raldaren.knightania.perets.Results.StartLevelResult;

/**
 * The HUD of a level: builds the FightingHudHelper and shows the layout the level asks for.
 */
public class FightingHudStage extends Stage
{
    public FightController fightController = new FightController();
    public FightingHudHelper helper;

    public FightingHudStage(StartLevelResult level)
    {
        super(new FitViewport(1280, 720));
        helper = new FightingHudHelper(this, level);
        if (level.isMyCamp)
        {
            helper.setAsDefenceCamp();
        }
        else if (level.isReplay)
        {
            // All three play buttons show until one starts the replay at its speed.
            helper.createHalfSpeedReplayPlayButton();
            helper.createDoubleSpeedReplayPlayButton();
            helper.setAsReplay();
            helper.halfSpeedPlayPauseButton.setVisible(true);
            helper.doubleSpeedPlayPauseButton.setVisible(true);
        }
        else if (level.isVisitOnly)
        {
            helper.setAsVisit();
        }
        else
        {
            helper.setAsPreAttack(false);
        }
    }

    /**
     * Starts the fight at normal speed and keeps the screen on; the attack layout replaces the
     * current one unless keepLayout.
     */
    public void startBattle(boolean keepLayout)
    {
        if (!keepLayout)
        {
            helper.setAsAttack();
        }
        helper.setFightInfoState(FightState.ATTACK);
        fightController.setSpeed(1);
        Assets.game.screenAwakeListener.keepScreenOn();
    }
}
