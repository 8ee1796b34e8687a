/*
 * Checks where the launch screens lead. The splash screen opens the guide on a first run, opens
 * the main screen once "old_version" is stored, and opens nothing if it is left early. The guide's
 * last page reveals a button that opens the main screen, finishes the guide and stores the
 * version.
 */
package com.meldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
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

    /**
     * Runs the splash screen through setup and advances the main looper by two seconds of looper
     * time so its delayed start fires. It then returns the class name of the activity that was
     * started; if none was started, the intent is null and the test fails here.
     */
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
    public void splashLeftBeforeItsDelayOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The back press and full teardown both happen before the two seconds pass, so the later
        // idle shows whether the pending start was dropped.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void guideLastPageOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_pager);
        View open = guide.findViewById(R.id.guide_open);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, open.getVisibility());
        // Index 3 is the last of the four pages; moving back to index 2 must hide the button
        // again.
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, open.getVisibility());
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.guide_pointer).getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.GONE, open.getVisibility());
        pager.setCurrentItem(3);
        open.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertEquals("1.0.0", SpHelper.getString(guide, "old_version"));
    }

    @Test
    public void laterRunOpensMain() {
        // Stores the same key and value the guide writes, which marks the guide as seen.
        SpHelper.putString(SFApp.context, "old_version", "1.0.0");
        assertEquals(MainActivity.class.getName(), nextAfterSplash());
    }
}
