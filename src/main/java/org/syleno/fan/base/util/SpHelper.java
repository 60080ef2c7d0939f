package org.syleno.fan.base.util;

import android.content.Context;

/**
 * The app's own preferences.
 */
public class SpHelper {
    private static final String NAME = "fan";

    /**
     * The stored value, or "" when there is none.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
