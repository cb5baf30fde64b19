/*
 * Shows a mm:ss countdown of battle time in a 200x60 box that ignores touches. The time starts
 * from the configured battle length and decreases only while the state passed to applyState is
 * ATTACK, the fight controller is running and the fight is not paused, scaled by the controller's
 * speed.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.controllers.fight.FightController;
import com.raldaren.knightania.model.GameConfig;
import com.raldaren.knightania.perets.Models.StateManager;
import com.raldaren.knightania.perets.Results.StartLevelResult;
import com.raldaren.knightania.stages.FightState;

/**
 * Shows the battle time left, which runs down at the fight's speed while the battle runs.
 */
public class FightInfoContainer extends Group
{
    private final FightController controller;
    private final Label timeLabel;
    /**
     * Starts as PRE_ATTACK, so the clock holds still until applyState(ATTACK) is called.
     */
    private FightState state = FightState.PRE_ATTACK;
    /**
     * Converted from milliseconds to seconds, so 180000 ms gives 180 seconds, shown as 3:00.
     */
    private float secondsLeft = GameConfig.bp().BATTLE_TIME_START_MILLIS.floatValue() / 1000f;

    public FightInfoContainer(StartLevelResult level, FightController controller)
    {
        this.controller = controller;
        setName("fightInfo");
        setTouchable(Touchable.disabled);
        setSize(200, 60);
        Image background = new Image(ButtonColor.GRAY.getNinePatch());
        background.setSize(getWidth(), getHeight());
        addActor(background);
        timeLabel = new Label("", new LabelStyle(Assets.game.skin.buttonFont, Color.WHITE));
        timeLabel.setBounds(0, 0, getWidth(), getHeight());
        timeLabel.setAlignment(Align.center);
        addActor(timeLabel);
        showTime();
    }

    public void applyState(FightState state)
    {
        this.state = state;
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        // Pausing, a stopped controller or any state other than ATTACK freezes both the time and
        // the label.
        if (state == FightState.ATTACK && controller.running && !StateManager.isFightPaused)
        {
            // Game time runs at the controller's speed: at speed 2 a 0.016 s frame takes 0.032 s
            // off; the value never drops below zero.
            secondsLeft = Math.max(0f, secondsLeft - delta * controller.speed);
            showTime();
        }
    }

    private void showTime()
    {
        // Rounded up, so 59.2 seconds left still shows 1:00, and 0:00 appears only once the time
        // reaches zero.
        int seconds = (int) Math.ceil(secondsLeft);
        // Minutes, then seconds padded to two digits: 65 seconds gives 1:05.
        timeLabel.setText(seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60);
    }
}
