/*
 * Groups an actor with a label stretched over it and centred, sizing the group to the actor at
 * construction time.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * An actor with a label centred on it, sized as the actor.
 */
public class ActorCenterTextContainer extends Group
{
    public ActorCenterTextContainer(Actor actor, Label label)
    {
        // The size is copied once, so a later size change of the actor does not resize the group
        // or the label.
        setSize(actor.getWidth(), actor.getHeight());
        actor.setPosition(0, 0);
        addActor(actor);
        label.setBounds(0, 0, getWidth(), getHeight());
        label.setAlignment(Align.center);
        // Added after the actor, so the label is drawn above it.
        addActor(label);
    }
}
