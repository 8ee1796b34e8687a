/*
 * Shared helpers for the Robolectric tests. They provide one StubServer for the whole JVM and a
 * wait loop that drains the main looper until a condition holds. They also set up device state,
 * such as a WeChat package and the day's update check, before opening the main screen.
 */
package com.meldevel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.meldevel.activity.MainActivity;
import com.meldevel.utils.SpHelper;

import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The replacement server, started once, and waits for work that ends on the main looper. */
public class TestSupport {

    /**
     * Static, so it outlives each test; it is created on first use.
     */
    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer().start(0);
        }
        // Runs on every call, so a test that pointed the API host elsewhere is pointed back.
        server.pointApp();
        return server;
    }

    public static void waitFor(BooleanSupplier done) {
        // Ten-second deadline. Each round idles the main looper so posted replies run, then checks
        // the condition and sleeps 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** WeChat counts as installed once the device has its package. */
    public static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(SFApp.context.getPackageManager()).installPackage(wechat);
    }

    /** Stores today as the day of the last version check, as MainPresenter.checkUpdate does. */
    public static void markUpdateCheckedToday() {
        Calendar now = Calendar.getInstance();
        // Stores the year times 1000 plus the day of the year, so day 33 of year Y gives Y*1000+33
        // and the value changes every day.
        SpHelper.putInt(SFApp.context, "sp_check_update", now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR));
    }

    /** The main screen as it opens; the day's version check is taken as done. */
    public static MainActivity startMain() {
        server();
        markUpdateCheckedToday();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
