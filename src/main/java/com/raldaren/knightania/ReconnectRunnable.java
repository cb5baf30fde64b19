/*
 * Reloads through Assets.controller for the network error box's OK action; it skips the base
 * SafeRunnable run step.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.utils.SafeRunnable;

class ReconnectRunnable extends SafeRunnable
{
    private final NetworkErrorApprovalBox parent;

    ReconnectRunnable(final NetworkErrorApprovalBox parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        Assets.controller.reload();
    }
}
