/*
 * Takes the VersionEntity stored under "version_update" in the broadcast's extras and asks
 * MainActivity to show its update dialog for it.
 */
package com.meldevel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meldevel.beans.VersionEntity;

class VersionUpdateReceiver extends BroadcastReceiver {

    final MainActivity activity;

    VersionUpdateReceiver(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The sender must include extras holding a Serializable VersionEntity under exactly this
        // key.
        VersionEntity version = (VersionEntity) intent.getExtras().getSerializable("version_update");
        activity.showUpdateDialog(version);
    }
}
