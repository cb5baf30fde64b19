/*
 * Posted to the render thread by LoadSpecialOffersListener to show special offers from the stored
 * Perets state.
 */
package com.raldaren.knightania;

class RefreshOffersRunnable implements Runnable
{
    private final LoadSpecialOffersListener parent;

    RefreshOffersRunnable(final LoadSpecialOffersListener parent) {this.parent = parent;}

    @Override
    public void run()
    {
        Assets.showSpecialOffers();
    }
}
