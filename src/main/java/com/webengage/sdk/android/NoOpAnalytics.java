/*
 * Null-object Analytics: every getter returns null and every screen, lifecycle, tracking and event
 * callback does nothing. Code holding an Analytics can call it without checks on the object
 * itself. Callers must still handle null from getUserData, getConfig, getCore and getActivity.
 */
package com.webengage.sdk.android;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.Map;

public class NoOpAnalytics extends Analytics {
    
    @Override
    public AlarmScheduler getUserData() {
        return null;
    }

    @Override
    public ConfigStore getConfig() {
        return null;
    }

    @Override
    public AnalyticsCore getCore() {
        return null;
    }

    @Override
    public WeakReference<Activity> getActivity() {
        return null;
    }

    @Override
    public void start(Activity activity) {

    }

    @Override
    public void screenNavigated(String screenName) {

    }

    @Override
    public void screenNavigated(String screenName, Map<String, ? extends Object> screenData) {

    }

    @Override
    public void setScreenData(Map<String, ? extends Object> screenData) {

    }

    @Override
    public void stop(Activity activity) {

    }

    @Override
    public void track(String eventName) {

    }

    @Override
    public void track(String eventName, Map<String, ? extends Object> eventData) {

    }

    @Override
    public void onSessionEvent(Object o) {

    }

    @Override
    public void onUserEvent(Object o) {

    }

    @Override
    public void installed(Intent intent) {

    }
}
