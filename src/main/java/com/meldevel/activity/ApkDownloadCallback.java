/*
 * Reacts to each stage of an APK download that UpdateFragment starts. Progress updates drive the
 * dialog's progress bar and text as well as a notification. Success checks the saved file and
 * hands it to the installer, and failure turns the notification into a final error message. Every
 * update uses the fragment's notification manager and id with one shared builder, so each notify
 * replaces the same notification rather than adding another.
 */
package com.meldevel.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.meldevel.R;
import com.meldevel.SFApp;
import com.meldevel.utils.ApkInstaller;
import com.meldevel.utils.ApkVerifier;
import com.meldevel.utils.DownloadCallback;
import com.squareup.okhttp.Request;

import java.io.File;

class ApkDownloadCallback extends DownloadCallback<String> {

    final UpdateFragment fragment;
    final NotificationCompat.Builder notificationBuilder;

    ApkDownloadCallback(UpdateFragment updateFragment, NotificationCompat.Builder builder) {
        fragment = updateFragment;
        notificationBuilder = builder;
    }

    @Override
    public void onDownloadSuccess(String path) {
        File file = new File(path);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // The request code is the current time cast to int, so repeated downloads usually get
        // different pending intents. FLAG_UPDATE_CURRENT refreshes an existing one whose code
        // matches.
        PendingIntent pendingIntent = PendingIntent.getActivity(SFApp.appContext,
                (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Tapping the finished notification opens the saved file with the package-archive view
        // intent, and auto-cancel removes the notification after the tap.
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        // The installer is called directly only when the file exists and the verifier accepts it.
        if (file.exists() && ApkVerifier.isValidApk(SFApp.appContext, path)) {
            ApkInstaller.install(SFApp.appContext, path);
        } else {
            // A missing or invalid file is reported like a failed download, with nothing to install
            notificationBuilder.setContentIntent(null);
            onDownloadFailure(null, null);
        }
        // Posted last, so the notification shows whichever branch ran. On the failure branch,
        // onDownloadFailure has already posted once, and this post repeats it with the content
        // intent cleared.
        fragment.notificationManager.notify(fragment.notificationId, notificationBuilder.build());
    }

    @Override
    public void onDownloadFailure(Request request, Exception e) {
        // onDownloadSuccess also calls this with a null request and a null exception, and neither
        // argument is read here.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        notificationBuilder.setContentText(SFApp.appContext.getString(R.string.notice_update_failed));
        fragment.notificationManager.notify(fragment.notificationId, notificationBuilder.build());
    }

    @Override
    public void onDownloadProgress(long progress, long total, boolean done) {

        // The product and the division use long arithmetic, so the result is truncated before
        // Math.round. For example, 1023 of 2048 bytes gives 102300 / 2048 = 49.
        int progressInt = Math.round(100 * progress / total);
        fragment.progressBar.setProgress(progressInt);
        String progressContent = SFApp.appContext.getString(R.string.downloading_progress);
        fragment.contentView.setText(String.format(progressContent, progressInt + "%"));
        // A determinate bar with a maximum of 100 matches the percentage computed above.
        notificationBuilder.setProgress(100, progressInt, false);
        notificationBuilder.setContentText(String.format(SFApp.appContext.getString(R.string.notice_update_content),
                progressInt + "%"));
        fragment.notificationManager.notify(fragment.notificationId, notificationBuilder.build());
    }
}
