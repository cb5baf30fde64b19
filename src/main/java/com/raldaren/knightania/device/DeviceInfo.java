package com.raldaren.knightania.device;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The device's model, maker, OS version and locale, as sent with its push registration.
 */
public class DeviceInfo
{
    public Map<String, String> getInfo()
    {
        final Map<String, String> info = new LinkedHashMap<>();
        info.put("model", Build.MODEL);
        info.put("maker", Build.MANUFACTURER);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("locale", Locale.getDefault().toString());
        return info;
    }
}
