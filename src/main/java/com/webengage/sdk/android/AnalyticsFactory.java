/*
 * Keeps process-wide Analytics singletons. getAnalytics builds one AnalyticsImpl on its first
 * call, from a ConfigStore, an AlarmScheduler and an AnalyticsCore built on the application
 * context, and returns that same instance afterwards. getFallbackAnalytics hands out a shared
 * NoOpAnalytics instead.
 */
package com.webengage.sdk.android;

import android.content.Context;

public class AnalyticsFactory {

    public static Analytics analytics = null;

    public static Analytics fallbackAnalytics = null;

    // Lazily created no-op instance used when the SDK is not initialized
    public static Analytics getFallbackAnalytics() {
        if (null == fallbackAnalytics) {
            fallbackAnalytics = new NoOpAnalytics();
        }
        return fallbackAnalytics;
    }

    /**
     * Synchronized so that concurrent first calls build only one AnalyticsImpl. Once the instance
     * exists, the context passed on later calls is ignored.
     */
    public static synchronized Analytics getAnalytics(Context context) {
        if (null == analytics) {
            ConfigStore configStore = new ConfigStore(context.getApplicationContext());
            AlarmScheduler alarmScheduler = new AlarmScheduler(context.getApplicationContext());
            AnalyticsCore analyticsCore = new AnalyticsCore(configStore, context.getApplicationContext());
            analytics = new AnalyticsImpl(context, configStore, analyticsCore, alarmScheduler);
        }
        return analytics;
    }

}
