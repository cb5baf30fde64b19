/*
 * Launches the game on Android by handing a new Assets game, built with a ScreenFlagListener for
 * this activity, to the libGDX backend. A time-change listener is registered while the activity is
 * in the foreground and unregistered when it pauses, and the activity closes itself through
 * handleStarterMessage.
 */
package com.raldaren.knightania;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The launcher activity: starts the game on libGDX's Android backend.
 */
public class AndroidStarter extends AndroidApplication
{
    /**
     * Package-visible and built with this activity, so it can call back into handleStarterMessage.
     */
    final StarterHandler handler = new StarterHandler(this);

    private final TimeChangedListener timeChangedListener = new TimeChangedListener();

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Default backend configuration; the ScreenFlagListener reaches the game as its
        // IScreenAwakeListener.
        initialize(new Assets(new ScreenFlagListener(this)), config);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Registered on every resume and paired with the unregister in onPause, so the listener is
        // attached only while the activity is in the foreground.
        timeChangedListener.register(this);
    }

    @Override
    protected void onPause()
    {
        // Unregistered before super.onPause, mirroring onResume, where it is registered after
        // super.onResume.
        timeChangedListener.unregister(this);
        super.onPause();
    }

    void handleStarterMessage()
    {
        // Ends the activity, and with it the libGDX application hosted in it.
        finish();
    }
}
