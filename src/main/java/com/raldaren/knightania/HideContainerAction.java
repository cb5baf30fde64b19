/*
 * Scene2d action that reloads through Assets.controller and then removes the tutorial container
 * held by its parent TutorialSkipAfterMethod.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideContainerAction extends Action
{
    private final TutorialSkipAfterMethod parent;

    HideContainerAction(final TutorialSkipAfterMethod parent)
    {
        this.parent = parent;
    }

    @Override
    public boolean act(final float delta)
    {
        Assets.controller.reload();
        parent.container.remove();
        // Returning true marks the action as finished, so it runs once.
        return true;
    }
}
