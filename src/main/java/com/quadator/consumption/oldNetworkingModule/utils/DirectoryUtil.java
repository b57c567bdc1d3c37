/*
 * Returns a DB folder under the app's external files directory, creating it if needed, or null
 * when it cannot be created.
 */
package com.quadator.consumption.oldNetworkingModule.utils;

import android.content.Context;

import java.io.File;

public class DirectoryUtil {

    public static File getCacheDirectory(Context context) {
        File f = new File(context.getExternalFilesDir(null), "DB");
        if (!f.exists()) {
            if (!f.mkdirs()) {
                return null;
            }
        }
        return f;
    }
}
