/*
 * Sets the keep-screen-on window flag on the starter activity held by the given
 * ScreenFlagListener, after the base SafeRunnable run step.
 */
package com.raldaren.knightania;

import android.view.WindowManager;

import com.raldaren.knightania.utils.SafeRunnable;

class AddKeepScreenOnRunnable extends SafeRunnable
{
    private final ScreenFlagListener listener;

    AddKeepScreenOnRunnable(final ScreenFlagListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void run()
    {
        super.run();
        listener.starter.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
