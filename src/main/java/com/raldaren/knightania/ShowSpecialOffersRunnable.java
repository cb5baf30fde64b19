/*
 * Posted by SpecialOffersLoadListener after it stores offers that have content, to show them on
 * the render thread.
 */
package com.raldaren.knightania;

class ShowSpecialOffersRunnable implements Runnable
{
    private final SpecialOffersLoadListener parent;

    ShowSpecialOffersRunnable(final SpecialOffersLoadListener parent) {this.parent = parent;}

    @Override
    public void run()
    {
        Assets.showSpecialOffers();
    }
}
