package com.raldaren.knightania.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a text for storage: its UTF-8 bytes XORed with key + salt, then Base64.
 */
public class StringEncoder
{
    public static String encode(final String text, final String key, final String salt)
    {
        final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        final byte[] mask = (key + salt).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++)
        {
            bytes[i] ^= mask[i % mask.length];
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
