/*
 * Callback that skips the tutorial and hides its container at once; after a 0.2 second delay,
 * HideContainerAction reloads the game and removes the container.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.ActorCenterTextContainer;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.AfterMethod;
import com.raldaren.knightania.perets.GameDataShortcuts;

class TutorialSkipAfterMethod implements AfterMethod
{
    private final Assets owner;
    final ActorCenterTextContainer container;

    TutorialSkipAfterMethod(final Assets owner, final ActorCenterTextContainer container)
    {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void after()
    {
        // Clearing first drops any pending actions, so only the hide sequence added below runs.
        container.clearActions();
        GameDataShortcuts.skipTutorial();
        // Disabling touch keeps the hidden container from taking input during the delay.
        container.setTouchable(Touchable.disabled);
        container.setVisible(false);
        container.addAction(Actions.sequence(Actions.delay(0.2f), new HideContainerAction(this)));
    }
}
