/*
 * Tests the update check the main screen runs on opening. StubServer publishes a list of releases,
 * and a newer one brings up an UpdateFragment dialog; its button downloads the APK, reports
 * progress in a notification and starts the installer. Tests change server.releases and the stored
 * preferences to reach each branch, and restoreReleases puts the release list back after each
 * test. Unlike TestSupport.startMain, the screen is opened without marking today's check, so the
 * check runs.
 */
package com.meldevel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.NotificationCompat;
import android.widget.TextView;

import com.meldevel.R;
import com.meldevel.SFApp;
import com.meldevel.TestSupport;
import com.meldevel.utils.SpHelper;
import com.meldevel.utils.StorageDirs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Shared across tests through TestSupport, so changes to its releases would otherwise leak
     * into later tests.
     */
    private final StubServer server = TestSupport.server();
    /**
     * Copy taken when the test instance is made, before any test edits the list.
     */
    private final List<StubServer.Release> releases = new ArrayList<>(server.releases);
    private MainActivity main;

    @After
    public void restoreReleases() {
        server.releases.clear();
        server.releases.addAll(releases);
    }

    /**
     * Waits because the check finishes over the network; the dialog is found by its fragment tag.
     */
    private DialogFragment startAndWaitForDialog() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> dialog() != null);
        return dialog();
    }

    private DialogFragment dialog() {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateFragment");
    }

    private CharSequence text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText();
    }

    /**
     * Text of the most recent notification, which is where download progress and failure are
     * shown.
     */
    private CharSequence lastNotificationText() {
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.get(all.size() - 1).extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    @Test
    public void newerVersionShowsRemarkLines() {
        DialogFragment dialog = startAndWaitForDialog();
        assertEquals(main.getString(R.string.pc_version_new), text(dialog, R.id.update_fragment_title));
        // The remark lines follow a header, each on its own line.
        assertEquals("更新内容：\n修复已知问题\n优化分享", text(dialog, R.id.update_fragment_content).toString());
        assertTrue(dialog.isCancelable());
        // The offered version is stored under "sp_new_version" as soon as the dialog appears.
        assertEquals("1.0.1", SpHelper.getString(main, "sp_new_version"));
    }

    @Test
    public void sureDownloadsAndInstalls() {
        DialogFragment dialog = startAndWaitForDialog();
        dialog.getDialog().findViewById(R.id.update_fragment_sure).performClick();
        Intent[] install = new Intent[1];
        // The installer is started only after the download ends, so the test waits until the
        // application records a started activity; by then the dialog is gone.
        TestSupport.waitFor(() -> (install[0] = shadowOf(main.getApplication()).getNextStartedActivity()) != null);
        assertNull(dialog());
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is saved in the download directory as meldevel_ plus the version.
        assertEquals(new File(StorageDirs.downloadDir(), "meldevel_1.0.1.apk").getPath(), install[0].getData().getPath());
        assertEquals(main.getString(R.string.notice_update_content, "100%"), lastNotificationText());
    }

    @Test
    public void failedDownloadNotifiesFailure() {
        DialogFragment dialog = startAndWaitForDialog();
        // The release is removed after the dialog shows, so the download asks for a release the
        // server no longer lists and fails.
        server.releases.removeIf(r -> r.version.equals("1.0.1"));
        dialog.getDialog().findViewById(R.id.update_fragment_sure).performClick();
        String failed = main.getString(R.string.notice_update_failed);
        TestSupport.waitFor(() -> failed.equals(String.valueOf(lastNotificationText())));
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    public void progressAndBadFileAfterDialogClosed() throws Exception {
        UpdateFragment dialog = (UpdateFragment) startAndWaitForDialog();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Built by hand on an already dismissed dialog, to check that the callback still updates
        // the notification with no dialog on screen.
        ApkDownloadCallback callback = new ApkDownloadCallback(dialog, new NotificationCompat.Builder(main));
        // 30 of 100 reads as "30%".
        callback.onDownloadProgress(30, 100, false);
        assertEquals(main.getString(R.string.notice_update_content, "30%"), lastNotificationText());
        // An empty temp file is not a valid APK, so reporting success on it shows the failure text
        // and starts no installer.
        File bad = File.createTempFile("meldevel", ".apk");
        callback.onDownloadSuccess(bad.getPath());
        assertEquals(main.getString(R.string.notice_update_failed), lastNotificationText());
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        // Sets the force flag on the second release in the list.
        server.releases.get(1).force = 1;
        DialogFragment dialog = startAndWaitForDialog();
        assertFalse(dialog.isCancelable());
        dialog.getDialog().findViewById(R.id.update_fragment_sure).performClick();
        // A forced update shows progress inside the dialog itself, keeps the dialog open after
        // 100% and stores "force_update".
        assertEquals(main.getString(R.string.downloading), text(dialog, R.id.update_fragment_content));
        TestSupport.waitFor(() -> text(dialog, R.id.update_fragment_content).toString().endsWith("100%"));
        assertTrue(dialog.isAdded());
        assertTrue(SpHelper.getBoolean(main, "force_update"));
    }

    @Test
    public void checksOnceADayUnlessForced() throws Exception {
        TestSupport.markUpdateCheckedToday();
        // Points the API at a host the check cannot reach. Because today's check is already
        // marked, no request is made and no failure toast appears.
        System.setProperty("meldevel.api.host", "http://127.0.0.1:1");
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no check today", ShadowToast.getTextOfLatestToast());
        // With "force_update" set, the check runs despite today's mark, fails on the unreachable
        // host and leaves the stored version alone.
        SpHelper.putBoolean(SFApp.context, "force_update", true);
        SpHelper.putString(SFApp.context, "sp_new_version", "1.0.1");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitFor(() -> "获取版本信息失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a failed check changes nothing", "1.0.1", SpHelper.getString(SFApp.context, "sp_new_version"));
        // System properties outlive the test, so the API host is pointed back at StubServer.
        server.pointApp();
    }

    @Test
    public void noNewerVersionDeletesInstalledApk() throws Exception {
        // With 1.0.1 gone, the newest listed release matches the stored "1.0.0".
        server.releases.removeIf(r -> r.version.equals("1.0.1"));
        File apk = new File(StorageDirs.downloadDir(), "meldevel_1.0.0.apk");
        apk.getParentFile().mkdirs();
        // Downloads a copy of the current version's APK into the place the app uses, so the test
        // can see it removed.
        try (InputStream in = new URL(server.url() + "/apk/meldevel_1.0.0.apk").openStream()) {
            Files.copy(in, apk.toPath());
        }
        SpHelper.putString(SFApp.context, "sp_new_version", "1.0.0");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once no newer version is found, the old APK is deleted and no dialog opens.
        TestSupport.waitFor(() -> !apk.exists());
        assertEquals("1.0.0", SpHelper.getString(main, "sp_new_version"));
        assertNull(dialog());
    }
}
