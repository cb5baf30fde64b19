/*
 * Tells PeretsSynchronizer that the device time changed; unlike the other runnables here, run does
 * not call the base SafeRunnable run first.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.utils.SafeRunnable;
import com.raldaren.knightania.perets.PeretsSynchronizer;

class DeviceTimeChangedRunnable extends SafeRunnable
{
    private final Assets owner;

    DeviceTimeChangedRunnable(final Assets owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        PeretsSynchronizer.deviceTimeChanged();
    }
}
