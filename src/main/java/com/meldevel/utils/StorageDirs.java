/*
 * Builds folder paths as strings without creating the folders; callers such as
 * OkHttpUtil.downloadFile make them when writing.
 */
package com.meldevel.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's folders: downloads beside StoragePaths' folders, images in the app's own storage.
 */
public class StorageDirs {

    public static String downloadDir() {
        // On shared external storage, unlike the other two paths, which sit in the app's private
        // storage.
        return Environment.getExternalStorageDirectory() + "/meldevel/download";
    }

    public static String cacheImageDir(Context context) {
        return new File(context.getCacheDir(), "images").getPath();
    }

    public static String imageDir(Context context) {
        return new File(context.getFilesDir(), "images").getPath();
    }
}
