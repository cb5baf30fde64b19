package com.raldaren.knightania.users.profile.access;

import com.badlogic.gdx.math.MathUtils;
import com.raldaren.knightania.perets.Perets;

/**
 * Access to the logged-in user.
 */
public class CurrentUserAccess
{
    /** The logged-in user's id. */
    public static String getCurrentUser()
    {
        return Perets.getUserId();
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max)
    {
        return MathUtils.random(min, max);
    }
}
