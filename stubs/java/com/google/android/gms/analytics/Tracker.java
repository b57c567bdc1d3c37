// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics), which no
// registry that the build reaches serves: it keeps the screen name and writes each hit, with the
// screen it was sent from, to the Android log; nothing is uploaded.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private static final String TAG = "GATracker";
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        if (screenName != null) hit.put("&cd", screenName);
        Log.d(TAG, hit.toString());
    }
}
