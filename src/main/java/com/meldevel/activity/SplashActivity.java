/*
 * Shows the splash layout and posts SplashRunnable after 1500 ms; startNextPage picks the guide or
 * the main screen by the stored version and closes the splash.
 */
package com.meldevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.meldevel.BaseActivity;
import com.meldevel.R;
import com.meldevel.constants.VersionKeys;
import com.meldevel.utils.SpHelper;

/***
 * 启动页：首次启动进入引导页，之后进入主页
 */
public class SplashActivity extends BaseActivity {

    private static final int SPLASH_DELAY_MS = 1500;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(new SplashRunnable(this), SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending post stops a delayed jump once the splash is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    void startNextPage() {
        // SpHelper returns its default for an absent key, which isEmpty treats as a first run.
        boolean firstRun = TextUtils.isEmpty(SpHelper.getString(this, VersionKeys.OLD_VERSION_KEY));
        startActivity(new Intent(this, firstRun ? GuideActivity.class : MainActivity.class));
        finish();
    }
}
