package com.raldaren.knightania.utils;

/**
 * Base of the game's runnables; subclasses call super.run() first.
 */
public class SafeRunnable implements Runnable
{
    @Override
    public void run()
    {
    }
}
