/*
 * Holds one shared BalanceParameters instance, which bp returns. Its fields are public and
 * mutable, so a change made through bp is seen by every caller.
 */
package com.raldaren.knightania.model;

/**
 * The game's balance parameters.
 */
public class GameConfig
{
    private static final BalanceParameters PARAMETERS = new BalanceParameters();

    public static BalanceParameters bp()
    {
        return PARAMETERS;
    }

    /**
     * Numbers the battles and tips are balanced with.
     */
    public static class BalanceParameters
    {
        public float DEF_SOLDIER_ARROW_DMG_PERCENT = 0.25f;
        public int MAX_TROPHIES_AMOUNT = 5000;
        public float KI_BALL_EXTRA_BUILDING_DMG_FACTOR = 2f;
        /**
         * 90000 ms is 90 seconds. The field is a boxed Long, so unboxing it after it is set to
         * null would throw.
         */
        public Long BATTLE_TIME_START_MILLIS = 90000L;
        public int GET_EXTRA_SEC_FOR_BUILDING_DESTROY = 5;
        public int REVENGE_TROPHY_PRIZE = 10;
    }
}
