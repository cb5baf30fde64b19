package com.raldaren.knightania.perets.ClientNotifications.NotificationComponents;

/**
 * A source of news counted on a notification badge.
 */
public interface NotificationComponent
{
    /** How many news this source has now. */
    int update();
}
