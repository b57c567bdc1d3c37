/*
 * AbstractWebEngage implementation in which every lifecycle, intent, push-registration, location
 * and settings method has an empty body, so calls through it have no effect. Only the accessors
 * return anything. getWebEngageConfig returns the config given at construction, or a default built
 * with WebEngageConfig.Builder. user and ruleExecutor delegate to UserProvider and
 * RuleExecutorProvider. analytics returns AnalyticsFactory's shared no-op fallback, not the real
 * instance.
 */
package com.webengage.sdk.android;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.webengage.sdk.android.actions.database.ReportingStrategy;
import com.webengage.sdk.android.actions.rules.RuleExecutor;
import com.webengage.sdk.android.actions.rules.RuleExecutorProvider;

import java.util.Map;

public class WebEngageImpl extends AbstractWebEngage {

    public WebEngageConfig config;

    public WebEngageImpl(WebEngageConfig config) {
        super();
        this.config = config;
    }

    /**
     * Uses builder defaults, so an instance made through this constructor never has a null config.
     */
    public WebEngageImpl() {
        super();
        this.config = new WebEngageConfig.Builder().build();
    }

    /**
     * Nothing is set up here, so no other method depends on init having run first.
     */
    @Override
    public void init() {}

    @Override
    public void resume() {}

    @Override
    public void stop() {}

    @Override
    public void release() {}

    @Override
    public void filterCustomEvents(boolean b) {}

    @Override
    public void setLocation(Location location) {}

    @Override
    public void setLocationTracking(boolean enableGeoFence) {}

    @Override
    public void setCallback(ActivityRecord.ActivityRecordEntry activityRecordEntry) {}

    @Override
    public WebEngageConfig getWebEngageConfig() {
        return this.config;
    }

    @Override
    public void handleIntent(Intent intent) {}

    @Override
    public void handlePushIntent(Intent intent) {}

    @Override
    public void handleDeepLink(Intent intent) {}

    @Override
    public void handleNotificationIntent(Intent intent) {}

    @Override
    public void handleAlarmIntent(Intent intent) {}

    @Override
    public void handleActionIntent(Intent intent) {}

    @Override
    public void handleInAppIntent(Intent intent) {}

    /**
     * Both overloads discard the registration ID and provider; nothing is stored.
     */
    @Override
    public void setRegistrationID(String registrationId, String pushServiceProvider) {}

    @Override
    public void setRegistrationID(String registrationId) {}

    @Override
    public void receive(Intent intent) {}

    @Override
    public void receive(Bundle bundle) {}

    @Override
    public void receive(Map<String, String> data) {}

    @Override
    public void setEveryActivityIsScreen(boolean mode) {}

    @Override
    public void setLogLevel(int logLevel) {}

    @Override
    public void setEventReportingStrategy(ReportingStrategy strategy) {}

    @Override
    public User user() {
        return UserProvider.getUser();
    }

    @Override
    public Analytics analytics() {
        // Never calls getAnalytics, so no AnalyticsImpl is built and every event tracked through
        // the result is dropped by NoOpAnalytics.
        return AnalyticsFactory.getFallbackAnalytics();
    }

    @Override
    public RuleExecutor ruleExecutor() {
        return RuleExecutorProvider.getRuleExecutor();
    }

}
