/*
 * Receives the special offers result requested by SpecialOffersAfterMethod. Only a result with an
 * offer is stored in Perets.staticSpecialOffers and shown through ShowSpecialOffersRunnable. A 204
 * failure clears the stored offers without refreshing the screen, and other failures are logged.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.perets.Results.SpecialOfferResult;
import com.raldaren.knightania.utils.logging.GameLog;

class SpecialOffersLoadListener implements IPeretsActionCompleteListener
{
    private final SpecialOffersAfterMethod parent;

    SpecialOffersLoadListener(final SpecialOffersAfterMethod parent)
    {
        this.parent = parent;
    }

    public void onOffersLoaded(final SpecialOfferResult offers)
    {
        // Null or empty results change nothing and show nothing.
        if (offers != null && offers.hasOffer())
        {
            Perets.staticSpecialOffers = offers;
            Gdx.app.postRunnable(new ShowSpecialOffersRunnable(this));
        }
    }

    @Override
    public void onComplete(final Object data)
    {
        onOffersLoaded((SpecialOfferResult) data);
    }

    @Override
    public void onFail(final PeretsError error)
    {
        // A 204 status is treated as having no current offer.
        if (error.getStatusCode() == 204)
        {
            Perets.staticSpecialOffers = null;
        }
        else
        {
            GameLog.error("LEVEL_UPGRADE", "error getting offer: " + error.getMessage());
        }
    }
}
