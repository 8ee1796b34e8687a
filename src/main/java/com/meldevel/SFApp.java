/*
 * Holds process-wide state that static helpers read, set once in onCreate, plus the open-activity
 * list that BaseActivity maintains.
 */
package com.meldevel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SFApp extends Application {

    /**
     * Same object as context; both are null until onCreate runs.
     */
    public static Context appContext;
    public static Context context;
    public static SFApp instance;
    // 已打开的页面，退出时逐个关闭
    static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
    }

    /**
     * Finishes every activity of the app that is still open.
     */
    public static void exitApp() {
        // A copy is iterated, so changes made to the list while activities finish cannot disturb
        // the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
