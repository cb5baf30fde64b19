package com.raldaren.knightania.perets.Models;

/**
 * One special offer: its title and price.
 */
public class SpecialOffer
{
    public String title;
    public int price;
}
