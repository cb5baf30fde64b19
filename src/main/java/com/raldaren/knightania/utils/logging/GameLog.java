/*
 * Sends log lines to the libGDX application logger while Gdx.app exists, and otherwise to the
 * standard streams. This lets the same calls work before the application starts and in plain JVM
 * tests. Plain and exception logs go to System.out, and errors go to System.err.
 */
package com.raldaren.knightania.utils.logging;

import com.badlogic.gdx.Gdx;

/**
 * Logs through Gdx.app when there is one, else to the standard streams.
 */
public class GameLog
{
    public static void log(String tag, String msg)
    {
        if (Gdx.app != null)
        {
            Gdx.app.log(tag, msg);
        }
        else
        {
            System.out.println(tag + ": " + msg);
        }
    }

    public static void log(String tag, String msg, Throwable t)
    {
        if (Gdx.app != null)
        {
            Gdx.app.log(tag, msg, t);
        }
        else
        {
            System.out.println(tag + ": " + msg);
            // Without an application, the stack trace follows the message on System.out rather
            // than going to System.err.
            t.printStackTrace(System.out);
        }
    }

    public static void error(String tag, String msg)
    {
        if (Gdx.app != null)
        {
            Gdx.app.error(tag, msg);
        }
        else
        {
            System.err.println(tag + ": " + msg);
        }
    }
}
