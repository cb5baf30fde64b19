package com.raldaren.knightania.perets.Results;

import com.raldaren.knightania.perets.Models.SpecialOffer;

import java.util.ArrayList;

/**
 * The special offers the server has for a user.
 */
public class SpecialOfferResult
{
    public ArrayList<SpecialOffer> offers = new ArrayList<SpecialOffer>();

    public boolean hasOffer()
    {
        return !offers.isEmpty();
    }
}
