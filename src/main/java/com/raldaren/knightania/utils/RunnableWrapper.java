package com.raldaren.knightania.utils;

import com.raldaren.knightania.utils.logging.GameLog;

/**
 * Runs a SafeRunnable and logs what it throws instead of ending the calling thread.
 */
public class RunnableWrapper implements Runnable
{
    private final SafeRunnable runnable;

    public RunnableWrapper(SafeRunnable runnable)
    {
        this.runnable = runnable;
    }

    @Override
    public void run()
    {
        try
        {
            runnable.run();
        }
        catch (Throwable t)
        {
            GameLog.error("RunnableWrapper", runnable.getClass().getName() + " failed: " + t);
        }
    }
}
