/*
 * Handles the special offers answer for the request started by LoadSpecialOffersAfterMethod. A
 * result with an offer replaces Perets.staticSpecialOffers. A RefreshOffersRunnable, which shows
 * offers from that shared field, is posted to the render thread after every completion and after a
 * 204 failure. Other failures are only logged.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.perets.Results.SpecialOfferResult;
import com.raldaren.knightania.utils.logging.GameLog;

class LoadSpecialOffersListener implements IPeretsActionCompleteListener
{
    private final LoadSpecialOffersAfterMethod parent;

    LoadSpecialOffersListener(final LoadSpecialOffersAfterMethod parent)
    {
        this.parent = parent;
    }

    public void onOffersLoaded(final SpecialOfferResult offers)
    {
        if (offers != null && offers.hasOffer())
        {
            // A null result or one without an offer keeps the previously stored offers, yet the
            // refresh below still runs.
            Perets.staticSpecialOffers = offers;
        }
        Gdx.app.postRunnable(new RefreshOffersRunnable(this));
    }

    @Override
    public void onComplete(final Object data)
    {
        // The cast assumes the request completes with a SpecialOfferResult.
        onOffersLoaded((SpecialOfferResult) data);
    }

    @Override
    public void onFail(final PeretsError error)
    {
        // Status 204 means no offer; stored offers are cleared and the refresh removes the popup.
        if (error.getStatusCode() == 204)
        {
            Perets.staticSpecialOffers = null;
            Gdx.app.postRunnable(new RefreshOffersRunnable(this));
        }
        else
        {
            GameLog.error("LEVEL_UPGRADE_1", "error getting offer: " + error.getMessage());
        }
    }
}
