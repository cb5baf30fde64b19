package com.raldaren.knightania.perets.Models;

/**
 * State shared between the fight and its HUD.
 */
public class StateManager
{
    public static boolean isFightPaused;
}
