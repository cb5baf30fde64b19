/*
 * Callback that, when special offers are enabled in the config and the controller is not busy,
 * syncs immediately and then loads offers through LoadSpecialOffersAfterMethod.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.NewGUI.EvoStar.Utils.AfterMethod;
import com.raldaren.knightania.perets.PeretsSynchronizer;
import com.raldaren.knightania.settings.GameSettings;

class SyncSpecialOffersAfterMethod implements AfterMethod
{
    private final Assets owner;

    SyncSpecialOffersAfterMethod(final Assets owner)
    {
        this.owner = owner;
    }

    @Override
    public void after()
    {
        // If either check fails, no sync or offer request is made.
        if (GameSettings.getConfig().SHOW_SPECIAL_OFFERS && !Assets.controller.isBusy())
        {
            PeretsSynchronizer.syncImmediately(new LoadSpecialOffersAfterMethod(this));
        }
    }
}
