package com.raldaren.knightania.perets.Models.User.Profile;

/**
 * What the user spends resources on, with the price.
 */
public enum ResourcesUses
{
    ArenaBattle(50);

    private final int price;

    ResourcesUses(int price)
    {
        this.price = price;
    }

    /** The gold this use takes. */
    public int getPrice()
    {
        return price;
    }
}
