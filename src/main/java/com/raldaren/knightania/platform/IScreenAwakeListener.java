package com.raldaren.knightania.platform;

/**
 * Lets the game keep the device screen on (e.g. during a battle) and allow it off again.
 */
public interface IScreenAwakeListener
{
    void keepScreenOn();

    void allowScreenOff();
}
