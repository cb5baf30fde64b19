// Stand-in for Google Play services' ConnectionResult (play-services is not served by any registry here):
// only the SUCCESS status code that the game compares against.
package com.google.android.gms.common;

public class ConnectionResult
{
    public static final int SUCCESS = 0;
}
