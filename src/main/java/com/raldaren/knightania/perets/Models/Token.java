package com.raldaren.knightania.perets.Models;

/**
 * The login answer: the user and the token the next requests carry.
 */
public class Token
{
    public String userId;
    public String token;
}
