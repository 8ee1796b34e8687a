/*
 * Walks the app's screens from its launcher intent as a JUnit test. Each activity is built from
 * the intent that started it and given time for its delayed steps and server replies. It is then
 * printed as an indented tree of visible views, open dialogs and the latest toast. The loop
 * follows getNextStartedActivity until a screen starts nothing.
 */
package com.meldevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.meldevel.utils.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start command (see README): launches the app as Android does, from its launcher entry,
 * against the replacement server, and prints each screen it reaches. -Dreturning=true starts
 * it as a user who has seen the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        // server() also points the app at StubServer, so it must run before any screen is built.
        System.out.println("stub server on " + TestSupport.server().url());
        if (Boolean.getBoolean("returning")) {
            // Writes the value the guide stores, so the splash screen goes straight to the main
            // screen.
            SpHelper.putString(SFApp.context, "old_version", "1.0.0");
        }
        // The launch intent names the launcher activity; the loop ends when a screen starts no
        // other.
        Intent intent = SFApp.context.getPackageManager().getLaunchIntentForPackage(SFApp.context.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            // Two seconds of looper time lets the splash screen's delayed start fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // the server's answers come back on the main looper
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Loads the activity class named by the intent; a missing class fails the run with an
     * AssertionError.
     */
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        // getShownDialogs also holds dialogs from earlier screens, so only those still showing are
        // printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog: " + dialog.getClass().getSimpleName());
                print(dialog.getWindow().getDecorView(), "  ");
            }
        }
        // The latest toast belongs to the whole run, so the same toast can be printed again on
        // later screens.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view, String indent) {
        // Returns for GONE and INVISIBLE views alike, so their children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only positive IDs are looked up as resource names; views without one print no name.
        if (view.getId() > 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks are escaped so that each view stays on a single output line.
            line.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        if (view instanceof WebView) {
            line.append(" url=").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // The page is shown 1-based: current item 3 of a 4-page adapter prints "page 4/4".
            line.append(" page ").append(pager.getCurrentItem() + 1).append('/').append(pager.getAdapter().getCount());
        }
        System.out.println(line);
        // A WebView's inner children are not walked; its URL stands for its content.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
