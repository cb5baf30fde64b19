/*
 * Gesture listener that overrides touchDown with an empty body, so a touch down triggers no action
 * from this class.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

class SpecialOfferGestureListener extends ActorGestureListener
{
    private final Assets owner;

    SpecialOfferGestureListener(final Assets owner)
    {
        this.owner = owner;
    }

    @Override
    public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button)
    {
    }
}
