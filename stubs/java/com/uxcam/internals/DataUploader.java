// Stand-in for com.uxcam.internals.DataUploader of the UXCam SDK (not served by any registry): there
// is no UXCam account or server in this build, so a session file is kept where it is, not uploaded.
package com.uxcam.internals;

import android.content.Context;

import java.io.File;

public final class DataUploader {
    public void upload(Context context, File dataFile) {
        DebugLog.log("Session file kept, not uploaded: " + dataFile.getName());
    }
}
