// Stand-in for com.uxcam.internals.TouchDispatcher of the UXCam SDK (not served by any registry).
// Nothing is recorded or uploaded: it keeps the session state the UXCam facade sets (app key,
// screen name, user identity and properties, logged events, pause flags, touch count) so the
// calls work and can be read back.
package com.uxcam.internals;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TouchDispatcher {
    private static final TouchDispatcher INSTANCE = new TouchDispatcher();

    private String appKey;
    private boolean started;
    private String screenName;
    private String userIdentity;
    private final Map<String, String> userProperties = new HashMap<>();
    private final List<String> events = new ArrayList<>();
    private boolean recordingPaused;
    private boolean sessionPaused;
    private int sessionCount;
    private long touchCount;

    private TouchDispatcher() {
    }

    public static TouchDispatcher getInstance() {
        return INSTANCE;
    }

    public static synchronized void startWithKey(String appKey, boolean multiSession) {
        if (appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("UXCam app key is empty");
        }
        INSTANCE.appKey = appKey;
        if (!INSTANCE.started || multiSession) {
            INSTANCE.beginSession();
        }
    }

    public static synchronized void startNewSession() {
        if (INSTANCE.appKey == null) {
            throw new IllegalStateException("UXCam is not started");
        }
        INSTANCE.beginSession();
    }

    public static synchronized void stopSessionAndUploadData() {
        INSTANCE.started = false;
        INSTANCE.events.clear();
        INSTANCE.touchCount = 0;
    }

    public static synchronized void tagScreenName(String screenName) {
        INSTANCE.screenName = screenName;
    }

    public static synchronized void logEvent(String eventName, Map properties) {
        if (!INSTANCE.started || eventName == null) {
            return;
        }
        INSTANCE.events.add(properties == null || properties.isEmpty() ? eventName : eventName + " " + properties);
    }

    public static synchronized void setScreenRecordingPaused(boolean recordingPaused, boolean sessionPaused) {
        INSTANCE.recordingPaused = recordingPaused;
        INSTANCE.sessionPaused = sessionPaused;
    }

    public synchronized void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public synchronized void setUserProperty(String key, String value) {
        if (key == null) {
            return;
        }
        userProperties.put(key, value);
    }

    public synchronized void handleTouchEvent(MotionEvent event) {
        if (started && !recordingPaused && !sessionPaused && event != null) {
            touchCount++;
        }
    }

    private void beginSession() {
        started = true;
        sessionCount++;
        events.clear();
        touchCount = 0;
    }
}
