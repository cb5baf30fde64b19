/*
 * Callback that requests the user's special offers and passes the result to
 * SpecialOffersLoadListener; unlike LoadSpecialOffersAfterMethod, it passes an extra false flag to
 * LoadingActionListener.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.NewGUI.EvoStar.Utils.AfterMethod;
import com.raldaren.knightania.perets.LoadingActionListener;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Results.SpecialOfferResult;

class SpecialOffersAfterMethod implements AfterMethod
{
    private final Assets owner;

    SpecialOffersAfterMethod(final Assets owner)
    {
        this.owner = owner;
    }

    @Override
    public void after()
    {
        Perets.getSpecialOffers(Perets.getUserId(), new LoadingActionListener<SpecialOfferResult>(new SpecialOffersLoadListener(this), false));
    }
}
