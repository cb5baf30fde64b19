// Stand-in for Google Play services' GoogleCloudMessaging (play-services-gcm is not served by any registry here):
// register() answers at once, with a registration id derived from the sender ids and the app's package, the same
// for the same app and senders, as the real push service keeps it.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GoogleCloudMessaging
{
    private final Context context;

    private GoogleCloudMessaging(Context context)
    {
        this.context = context;
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context)
    {
        return new GoogleCloudMessaging(context);
    }

    public String register(String... senderIds) throws IOException
    {
        try
        {
            String source = context.getPackageName() + ":" + String.join(",", senderIds);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            return "gcm-" + new BigInteger(1, digest).toString(16);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IOException(e);
        }
    }
}
