// Stand-in for Google Play services' GooglePlayServicesUtil (not served by any registry here): this stand-in
// is the whole of Play services on the device, so it is always available.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil
{
    public static int isGooglePlayServicesAvailable(Context context)
    {
        return ConnectionResult.SUCCESS;
    }
}
