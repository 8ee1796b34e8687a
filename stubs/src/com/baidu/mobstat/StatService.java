// Stand-in for the Baidu statistics SDK (com.baidu.mobstat): counts the calls; not the real SDK.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static int resumed;
    public static int paused;

    public static void onResume(Context context) {
        // Only counts; Baidu's SDK records page statistics.
        resumed++;
    }

    public static void onPause(Context context) {
        paused++;
    }
}
