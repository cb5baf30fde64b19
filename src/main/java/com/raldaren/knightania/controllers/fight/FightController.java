package com.raldaren.knightania.controllers.fight;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.perets.Models.StateManager;

/**
 * The state of a level's fight: running, paused, its speed and whether the camera follows it.
 */
public class FightController
{
    public boolean cameraFollow = true;
    public boolean running;
    public float speed = 1f;

    public void pause()
    {
        StateManager.isFightPaused = true;
    }

    /**
     * Runs the fight, unpaused, at the given speed.
     */
    public void setSpeed(float speed)
    {
        this.speed = speed;
        running = true;
        StateManager.isFightPaused = false;
    }

    /**
     * Ends the fight, lets the screen turn off and shows the own camp again.
     */
    public void onSurrenderFightEvent(Event event)
    {
        running = false;
        StateManager.isFightPaused = false;
        Assets.game.screenAwakeListener.allowScreenOff();
        Assets.game.showOwnCamp();
    }
}
