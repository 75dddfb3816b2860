/*
 * Gives the whole app one private preferences file, lyt_preferences, plus boolean helpers on it;
 * ConstantUtils keeps its JSON in the same file, so keys must not clash.
 */
package com.dalvator.lyt.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "lyt_preferences";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // A key that was never written reads as false.
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply returns before the disk write, but readers in this process see the value
        // immediately.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
