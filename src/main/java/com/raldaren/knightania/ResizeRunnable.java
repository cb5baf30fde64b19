/*
 * Refreshes the owner's viewports and logs the width and height it was created with; the stored
 * sizes are used only in that log line.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.utils.SafeRunnable;
import com.raldaren.knightania.utils.logging.GameLog;

class ResizeRunnable extends SafeRunnable
{
    private final Assets owner;
    private final int width;
    private final int height;

    ResizeRunnable(final Assets owner, final int width, final int height)
    {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run()
    {
        super.run();
        // The viewport update does not receive this runnable's width and height.
        owner.updateViewports();
        GameLog.log(Assets.TAG, "Resize was called,   width: " + width + "    height: " + height);
    }
}
