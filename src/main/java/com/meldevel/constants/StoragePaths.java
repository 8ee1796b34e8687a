/*
 * Directory paths under the external storage root, built once when the class loads. TEMP_DIR has
 * no trailing slash, while LOG_DIR ends with one.
 */
package com.meldevel.constants;

import android.os.Environment;

public class StoragePaths {

    public static final String TEMP_DIR = Environment.getExternalStorageDirectory() + "/meldevel/temp";
    public static final String LOG_DIR = Environment.getExternalStorageDirectory() + "/meldevel/log/";
}
