package com.raldaren.knightania.perets.ClientNotifications.NotificationComponents;

import com.raldaren.knightania.perets.Perets;

/**
 * Counts the unseen news the game data holds under a key.
 */
public class NewNotificationComponent implements NotificationComponent
{
    private final String key;
    private final boolean countOnce;

    public NewNotificationComponent(String key)
    {
        this(key, false);
    }

    /** With countOnce any number of news counts as one. */
    public NewNotificationComponent(String key, boolean countOnce)
    {
        this.key = key;
        this.countOnce = countOnce;
    }

    @Override
    public int update()
    {
        Integer count = Perets.gameData().notifications.get(key);
        int news = count == null ? 0 : count;
        return countOnce ? Math.min(news, 1) : news;
    }
}
