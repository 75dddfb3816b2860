/*
 * Static wrappers over android.util.Log at debug, info and error levels, with the tag and message
 * passed through unchanged.
 */
package com.dalvator.lyt.base;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
