/*
 * Checks the server for a newer app version and tracks the downloaded update package. checkVersion
 * sends the request with a VersionCheckCallback, which passes the reply to handleVersion. A newer
 * version is stored in preferences and broadcast to the main screen; otherwise the stored version
 * is reset to the current one. getApkPath builds the package path from that stored version name,
 * and isApkValid and deleteInstalledApk depend on it.
 */
package com.meldevel.c;

import android.content.Intent;
import android.os.Bundle;

import com.meldevel.SFApp;
import com.meldevel.beans.VersionEntity;
import com.meldevel.constants.AppUrls;
import com.meldevel.constants.MessageActions;
import com.meldevel.constants.VersionKeys;
import com.meldevel.request.ApiClient;
import com.meldevel.request.RequestCallback;
import com.meldevel.request.VersionApi;
import com.meldevel.utils.ApkVerifier;
import com.meldevel.utils.FileHelper;
import com.meldevel.utils.SpHelper;
import com.meldevel.utils.StorageDirs;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VersionChecker{

    public void checkVersion(){
        requestVersion(new VersionCheckCallback(this));
    }



    public void requestVersion(RequestCallback<VersionEntity> callback){
        Map<String, String> params = new HashMap<>();
        params.put("detail", "1");
        params.put("version", "1.0.0");
        ApiClient.create(VersionApi.class).checkVersion(params,callback);
    }

    public void handleVersion(VersionEntity entity) {
        String newVersion = entity.getVersion();
        // Strings compare character by character, so "1.0.1" against "1.0.0" differs only at the
        // last character and counts as newer.
        if (newVersion.compareTo("1.0.0") > 0) {
            // The presenter's checkUpdate repeats the check on every call while this flag is true.
            // A force value of 1 stores true, and any other value stores false.
            SpHelper.putBoolean(SFApp.context, VersionKeys.FORCE_UPDATE_KEY, entity.getForce() == 1);
            SpHelper.putString(SFApp.context, AppUrls.NEW_VERSION_PREF_KEY, newVersion);
            Bundle data = new Bundle();
            data.putSerializable("version_update", entity);
            Intent intent = new Intent(MessageActions.MAIN_RECEIVE_ACTION);
            intent.putExtras(data);
            SFApp.context.sendBroadcast(intent);
        } else {
            // This runs before the preference is reset, while it still holds the last recorded
            // version. If that version already equals the current one, the leftover package is
            // removed.
            if (isUpdateInstalled()) {
                deleteInstalledApk();
            }
            SpHelper.putString(SFApp.context, AppUrls.NEW_VERSION_PREF_KEY, "1.0.0");
        }
    }

    // 记录的新版本即当前版本，说明已完成更新
    public static boolean isUpdateInstalled() {
        // Returns false while the stored version names a newer release that has not been installed
        // yet.
        return SpHelper.getString(SFApp.context, AppUrls.NEW_VERSION_PREF_KEY).equals("1.0.0");
    }

    // 删除已安装版本的安装包
    public static void deleteInstalledApk() {
        // The method is public and static, so it repeats the check itself. The file must also
        // exist and pass ApkVerifier before it is deleted.
        if (isUpdateInstalled() && isApkValid()) {
            FileHelper.delete(getApkPath());
        }
    }

    public static String getApkPath() {
        String versionName = SpHelper.getString(SFApp.context, AppUrls.NEW_VERSION_PREF_KEY);
        // A stored version of 1.0.1 gives <downloadDir>/meldevel_1.0.1.apk.
        return StorageDirs.downloadDir() + File.separator + "meldevel" + "_" + versionName + ".apk";
    }

    public static boolean isApkValid() {
        String path = getApkPath();
        File file = new File(path);
        // Existence is checked first, so ApkVerifier only runs on a file that is present.
        return file.exists() &&
                ApkVerifier.isValidApk(
                        SFApp.context,
                        path);
    }

}
