/*
 * Scene2d action that keeps a waiting container on screen until the player's milestone step passes
 * the milestone count, then removes it and finishes.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.ActorCenterTextContainer;
import com.raldaren.knightania.perets.Perets;

class MilestoneWaitAction extends Action
{
    private final Assets owner;
    private final ActorCenterTextContainer container;

    MilestoneWaitAction(final Assets owner, final ActorCenterTextContainer container)
    {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public boolean act(final float delta)
    {
        boolean complete;
        // For example, with 5 milestones the action returns false on every frame until the step
        // reaches 6.
        if (Perets.gameData().milestoneStep > owner.milestones.getMilestonesCount())
        {
            container.remove();
            complete = true;
        }
        else
        {
            complete = false;
        }
        return complete;
    }
}
