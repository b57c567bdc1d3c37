// Stand-in for com.webengage.sdk.android.AnalyticsImpl of the WebEngage SDK (not served by any
// registry): tracks the current activity and screen and hands events to AnalyticsCore, which keeps
// them on the device; nothing is sent to WebEngage.
package com.webengage.sdk.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsImpl extends Analytics {
    private final Context context;
    private final ConfigStore configStore;
    private final AnalyticsCore core;
    private final AlarmScheduler userData;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private String screenName;
    private final Map<String, Object> screenData = new HashMap<>();

    public AnalyticsImpl(Context context, ConfigStore configStore, AnalyticsCore core, AlarmScheduler userData) {
        this.context = context.getApplicationContext();
        this.configStore = configStore;
        this.core = core;
        this.userData = userData;
    }

    @Override
    public void start(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void stop(Activity activity) {
        if (this.activity.get() == activity) {
            this.activity = new WeakReference<>(null);
        }
    }

    @Override
    public void track(String event) {
        track(event, null);
    }

    @Override
    public void track(String event, Map<String, ?> data) {
        // The data map is dropped here and only the event name is counted, whereas WebEngage's
        // Analytics.track reports the event to WebEngage together with its attributes.
        if (event != null && !event.isEmpty()) {
            core.record(event);
        }
    }

    @Override
    public void screenNavigated(String name) {
        screenNavigated(name, null);
    }

    @Override
    public void screenNavigated(String name, Map<String, ?> data) {
        // Only the name and data are kept here; WebEngage's screenNavigated also reports the
        // screen view to WebEngage.
        screenName = name;
        screenData.clear();
        if (data != null) {
            screenData.putAll(data);
        }
    }

    @Override
    public void setScreenData(Map<String, ?> data) {
        if (data != null) {
            screenData.putAll(data);
        }
    }

    @Override
    public void installed(Intent intent) {
        core.record("app_installed");
    }

    @Override
    public AlarmScheduler getUserData() {
        return userData;
    }

    @Override
    public ConfigStore getConfig() {
        return configStore;
    }

    @Override
    public AnalyticsCore getCore() {
        return core;
    }

    @Override
    public WeakReference<Activity> getActivity() {
        return activity;
    }

    @Override
    public void onUserEvent(Object event) {
    }

    @Override
    public void onSessionEvent(Object event) {
    }
}
