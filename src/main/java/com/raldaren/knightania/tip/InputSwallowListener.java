/*
 * Reports every scene2d event it receives as handled without acting on it, so the loading tip
 * overlay consumes all input.
 */
package com.raldaren.knightania.tip;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

class InputSwallowListener implements EventListener {
    final LoadingTipWidget widget;

    InputSwallowListener( LoadingTipWidget loadingTipWidget ) {
        widget = loadingTipWidget;
    }

    @Override
    public boolean handle(Event event) {
        // intentionally do nothing to swallow input
        return true;
    }
}
