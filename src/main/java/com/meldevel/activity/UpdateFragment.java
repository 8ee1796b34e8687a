/*
 * Dialog that offers the new version described by a VersionEntity in its arguments and lists its
 * notes. Confirming starts the APK download with a new notification and passes an
 * ApkDownloadCallback. That callback writes into this fragment's progressBar, contentView,
 * notificationManager and notificationId, which is why those fields are package-visible. A force
 * value of 1 makes the dialog non-cancelable, keeps it open with the button disabled during the
 * download, and makes cancel exit the app. Create it through newInstance so onCreate finds the
 * entity before onCreateView reads it.
 */
package com.meldevel.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldevel.R;
import com.meldevel.SFApp;
import com.meldevel.beans.VersionEntity;
import com.meldevel.utils.OkHttpUtil;
import com.meldevel.utils.StorageDirs;

public class UpdateFragment extends DialogFragment implements View.OnClickListener {

    private static final String ENTITY_KEY = "entity";
    private VersionEntity version;
    private Context context;

    NotificationManager notificationManager;
    ProgressBar progressBar;
    /**
     * Set only in startDownload and used by every notify and by the forced-cancel path. It stays 0
     * until a download starts.
     */
    int notificationId;

    private TextView titleView;
    TextView contentView;
    private Button cancelButton, sureButton;

    public static UpdateFragment newInstance(VersionEntity version) {

        UpdateFragment fragment = new UpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ENTITY_KEY, version);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_nobg);
        if (getArguments() != null) {
            version = (VersionEntity) getArguments().getSerializable(ENTITY_KEY);
        } else {
            // With no arguments, an empty entity stands in, so the later calls to version's
            // getters in onCreateView and onClick still have an object to read.
            version = new VersionEntity();
        }
        notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View resultView = inflater.inflate(R.layout.fragment_update, container);
        initView(resultView);
        titleView.setText(R.string.pc_version_new);
        contentView.setText(buildUpdateContent(version.getRemark()));
        // With force 1, back presses and outside taps cannot close the dialog; only the buttons
        // act.
        if (version.getForce() == 1) {
            this.setCancelable(false);
        }
        // startDownload builds its notification with this context, so a download can only start
        // after the view has been created.
        context = getActivity();
        return resultView;
    }

    private void initView(View resultView) {

        titleView = (TextView) resultView.findViewById(R.id.update_fragment_title);
        contentView = (TextView) resultView.findViewById(R.id.update_fragment_content);
        sureButton = (Button) resultView.findViewById(R.id.update_fragment_sure);
        cancelButton = (Button) resultView.findViewById(R.id.update_fragment_cancel);
        progressBar = (ProgressBar) resultView.findViewById(R.id.update_fragment_progress);
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    // The remark holds the update notes separated by '|', shown one per line
    private String buildUpdateContent(String remark) {

        String[] contents = null;
        StringBuilder contentBuilder = new StringBuilder();
        contentBuilder.append("更新内容：").append("\n");
        if (!TextUtils.isEmpty(remark)) {
            // The pipe is escaped because split takes a regex. A remark of "a|b|c" gives the
            // heading line, then "a", "b" and "c" on separate lines with no trailing newline. A
            // null or empty remark leaves just the heading and its newline.
            contents = remark.split("\\|");
        }
        if (contents != null) {
            for (int i = 0; i < contents.length; i++) {
                if (i == contents.length - 1)
                    contentBuilder.append(contents[i]);
                else
                    contentBuilder.append(contents[i]).append("\n");
            }
        }
        return contentBuilder.toString();
    }

    private void startDownload(String apkUrl, String versionName) {

        // Each download takes a new id from the clock, so it gets its own notification, and the
        // callback keeps updating that one.
        notificationId = (int) System.currentTimeMillis();
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
        notificationBuilder.setContentTitle(SFApp.appContext.getString(R.string.app_name));
        notificationBuilder.setContentText(String.format(SFApp.appContext.getString(R.string.notice_update_content), "0%"));
        // The notification is kept until the callback's success or failure path sets auto-cancel.
        notificationBuilder.setAutoCancel(false);
        notificationManager.notify(notificationId, notificationBuilder.build());
        this.progressBar.setVisibility(View.VISIBLE);
        // The file name comes from the apk_name format filled with the version name.
        String apkName = String.format(SFApp.appContext.getString(R.string.apk_name), versionName);
        // The builder passed here is the one just posted, so the callback's updates replace this
        // same notification.
        OkHttpUtil.downloadFile(apkUrl, StorageDirs.downloadDir(), apkName, new ApkDownloadCallback(this, notificationBuilder));


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.update_fragment_cancel:
                dismiss();
                if (version.getForce() == 1) {
                    // Removes the download notification before the process exits. If no download
                    // has started, the id is still 0.
                    notificationManager.cancel(notificationId);
                    SFApp.exitApp();
                    System.exit(0);
                }
                break;
            case R.id.update_fragment_sure:
                startDownload(version.getUrl(), version.getVersion());
                if (version.getForce() == 1) {
                    // The forced path keeps the dialog visible to show progress. Disabling the
                    // button stops a second tap from starting another download with a new
                    // notification id.
                    contentView.setText(R.string.downloading);
                    sureButton.setClickable(false);
                } else {
                    dismiss();
                }
                break;
        }
    }
}
