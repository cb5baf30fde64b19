/*
 * Callback run after a sync. It requests the current user's special offers and sends the result,
 * wrapped in a LoadingActionListener, to LoadSpecialOffersListener, which stores and refreshes
 * them.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.NewGUI.EvoStar.Utils.AfterMethod;
import com.raldaren.knightania.perets.LoadingActionListener;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Results.SpecialOfferResult;

class LoadSpecialOffersAfterMethod implements AfterMethod
{
    private final SyncSpecialOffersAfterMethod parent;

    LoadSpecialOffersAfterMethod(final SyncSpecialOffersAfterMethod parent)
    {
        this.parent = parent;
    }

    @Override
    public void after()
    {
        Perets.getSpecialOffers(Perets.getUserId(), new LoadingActionListener<SpecialOfferResult>(new LoadSpecialOffersListener(this)));
    }
}
