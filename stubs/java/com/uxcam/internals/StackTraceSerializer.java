// Stand-in for com.uxcam.internals.StackTraceSerializer of the UXCam SDK (not served by any
// registry): a throwable's message and frames as JSON text.
package com.uxcam.internals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StackTraceSerializer {
    private StackTraceSerializer() {
    }

    public static String serialize(Throwable throwable) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("message", String.valueOf(throwable.getMessage()));
        JSONArray frames = new JSONArray();
        for (StackTraceElement element : throwable.getStackTrace()) {
            frames.put(element.toString());
        }
        json.put("frames", frames);
        return json.toString();
    }
}
