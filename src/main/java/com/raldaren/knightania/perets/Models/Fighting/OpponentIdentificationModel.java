package com.raldaren.knightania.perets.Models.Fighting;

/**
 * Names an opponent the server can give the level of.
 */
public class OpponentIdentificationModel
{
    public String userId;
    public int trophies;
}
