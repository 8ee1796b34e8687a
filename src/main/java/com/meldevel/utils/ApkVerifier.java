/*
 * Checks a file before install by asking the package manager to parse it as an archive.
 */
package com.meldevel.utils;

import android.content.Context;

public class ApkVerifier {

    /**
     * True when Android reads the file as a package.
     */
    public static boolean isValidApk(Context context, String path) {
        return context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }
}
