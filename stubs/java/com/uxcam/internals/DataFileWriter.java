// Stand-in for com.uxcam.internals.DataFileWriter of the UXCam SDK (not served by any registry):
// writes the session's events (with the event url) as a JSON file in the app's cache, or gives null
// when there is no app context.
package com.uxcam.internals;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class DataFileWriter {
    private final String eventUrl;

    public DataFileWriter(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public File write() throws IOException {
        Context context = AppState.getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "uxcam");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, "session_" + System.currentTimeMillis() + ".json");
        String json = "{\"eventUrl\":" + org.json.JSONObject.quote(String.valueOf(eventUrl))
                + ",\"events\":" + EventTracker.getInstance().toJson() + "}";
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
