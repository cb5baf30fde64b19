package com.raldaren.knightania.NewGUI.EvoStar.Utils;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Builds the animations that GUI elements play.
 */
public class ActionsFactory
{
    /**
     * The animations by name.
     */
    public enum EvoActions
    {
        basicGUI
    }

    /**
     * A fresh action each call, as an action runs on one actor only; basicGUI is a short press.
     */
    public static Action create(EvoActions action)
    {
        return Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.05f), Actions.scaleTo(1f, 1f, 0.05f));
    }
}
