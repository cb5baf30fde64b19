package com.raldaren.knightania.ui.common.text;

/**
 * Writes numbers for display without a trailing ".0".
 */
public class NumberFormatter
{
    public static String format(float value)
    {
        if (value == (long) value)
        {
            return Long.toString((long) value);
        }
        return Float.toString(value);
    }
}
