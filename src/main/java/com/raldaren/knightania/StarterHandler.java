/*
 * Android Handler that forwards every message to the starter's handleStarterMessage, ignoring the
 * message contents.
 */
package com.raldaren.knightania;

import android.os.Handler;
import android.os.Message;

class StarterHandler extends Handler
{
    private final AndroidStarter starter;

    StarterHandler(final AndroidStarter starter)
    {
        this.starter = starter;
    }

    @Override
    public void handleMessage(final Message msg)
    {
    	starter.handleStarterMessage();
    }
}
