/*
 * Gives the "DB" folder inside the app's external files directory, creating it on first use, or
 * null when the folders cannot be made.
 */
package com.quadator.quadator_model.utils;

import android.content.Context;

import java.io.File;

public class DirectoryUtil {

    public static File getCacheDirectory(Context context) {
        final File directory = new File(context.getExternalFilesDir(null), "DB");
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                return null;
            }
        }
        return directory;
    }




}
