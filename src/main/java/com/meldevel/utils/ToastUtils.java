/*
 * Short toasts from text or a string resource, plus a helper that ShareManager uses to name
 * downloaded images.
 */
package com.meldevel.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showResId(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The text after the last separator, e.g. the id at the end of a URL path.
     */
    public static String afterLastSeparator(String text, String separator) {
        // For "a/b/c.png" and "/" this gives "c.png"; with no "/" present, lastIndexOf is -1 and
        // the whole text comes back.
        return text.substring(text.lastIndexOf(separator) + separator.length());
    }
}
