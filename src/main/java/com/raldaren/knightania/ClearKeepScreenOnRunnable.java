/*
 * Clears the keep-screen-on window flag on the listener's starter activity, so the display may
 * turn off again; ScreenFlagListener posts it to the UI thread.
 */
package com.raldaren.knightania;

import android.view.WindowManager;

import com.raldaren.knightania.utils.SafeRunnable;

class ClearKeepScreenOnRunnable extends SafeRunnable
{
    private final ScreenFlagListener listener;

    ClearKeepScreenOnRunnable(final ScreenFlagListener listener) {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        super.run();
        listener.starter.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
