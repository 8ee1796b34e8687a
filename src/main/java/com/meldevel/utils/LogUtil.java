/*
 * Logs errors and debug lines under one fixed tag; String.valueOf prints a null message as the
 * text null.
 */
package com.meldevel.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "meldevel";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
