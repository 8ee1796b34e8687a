/*
 * Removes a path depth first, so each folder is emptied before its own delete.
 */
package com.meldevel.utils;

import java.io.File;

public class FileHelper {

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static void delete(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        // Null for a plain file, a missing path or an unreadable folder, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
