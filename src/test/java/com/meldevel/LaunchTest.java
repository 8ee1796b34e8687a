package com.meldevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.meldevel.activity.GuideActivity;
import com.meldevel.activity.MainActivity;
import com.meldevel.activity.SplashActivity;
import com.meldevel.utils.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private String nextAfterSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunOpensGuideThenMain() {
        assertEquals(GuideActivity.class.getName(), nextAfterSplash());
    }

    @Test
    public void laterRunOpensMain() {
        SpHelper.putString(SFApp.context, "old_version", "1.0.0");
        assertEquals(MainActivity.class.getName(), nextAfterSplash());
    }
}
