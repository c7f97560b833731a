/*
 * Wraps android.util.Log with one switch: each of the five methods passes tag and message to the
 * Log call of the same level, but only while LOG_ENABLE is true.
 */
package com.sylatro.susanyun.service;

import android.util.Log;

public class Logger {
    /**
     * Setting this to false silences every method at once.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String tag, String message) {
        if (LOG_ENABLE) {
            Log.i(tag, message);
        }
    }

    public static void v(String tag, String message) {
        if (LOG_ENABLE) {
            Log.v(tag, message);
        }
    }

    public static void d(String tag, String message) {
        if (LOG_ENABLE) {
            Log.d(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (LOG_ENABLE) {
            Log.w(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (LOG_ENABLE) {
            Log.e(tag, message);
        }
    }

}
