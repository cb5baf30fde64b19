/*
 * Reads and writes ints in one Preferences file fetched on each call; putInt flushes after each
 * write so the value is stored at once.
 */
package com.raldaren.knightania.util.storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Values kept between runs in the libGDX Preferences "knightania".
 */
public class LocalStorage
{
    private static Preferences prefs()
    {
        return Gdx.app.getPreferences("knightania");
    }

    public static int getInt(String key, int defaultValue)
    {
        return prefs().getInteger(key, defaultValue);
    }

    public static void putInt(String key, int value)
    {
        Preferences prefs = prefs();
        prefs.putInteger(key, value);
        prefs.flush();
    }
}
