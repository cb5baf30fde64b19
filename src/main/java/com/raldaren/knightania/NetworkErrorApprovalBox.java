/*
 * Approval box for network errors that takes its title and description texts from BalanceConfig;
 * pressing OK runs a ReconnectRunnable that reloads through Assets.controller.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.NewGUI.EvoStar.Containers.Approvals.ApprovalBoxSpartania;
import com.raldaren.knightania.utils.RunnableWrapper;
import com.raldaren.knightania.utils.balance.BalanceConfig;

class NetworkErrorApprovalBox extends ApprovalBoxSpartania
{
    private final Assets owner;

    NetworkErrorApprovalBox(final Assets owner) {this.owner = owner;}

    @Override
    protected RunnableWrapper actionOk()
    {
        // Each call builds a new wrapper around a runnable bound to this box.
        return new RunnableWrapper(new ReconnectRunnable(this));
    }

    @Override
    protected String getDescriptionString()
    {
        return BalanceConfig.getInstance().NET_ERROR_0;
    }

    @Override
    protected String getTitleString()
    {
        return BalanceConfig.getInstance().GLOBAL_NETWORK_ERROR_TITLE;
    }
}
