package com.raldaren.knightania.settings;

/**
 * The game's settings: the referrer encoding keys, the special offers switch and the game server's address.
 */
public class GameSettings
{
    public static String encodeKey = "knightania-referrer";
    public static String encodeSalt = "raldaren";

    private static final GameSettings config = new GameSettings();

    public boolean SHOW_SPECIAL_OFFERS = true;

    public static GameSettings getConfig()
    {
        return config;
    }

    /** The game server's base URL: system property "knightania.server", this machine by default. */
    public static String serverUrl()
    {
        return System.getProperty("knightania.server", "http://127.0.0.1:8765");
    }
}
