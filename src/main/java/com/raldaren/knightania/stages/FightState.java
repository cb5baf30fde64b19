package com.raldaren.knightania.stages;

/**
 * The stage a level's fight is in.
 */
public enum FightState
{
    PRE_ATTACK,
    ATTACK
}
