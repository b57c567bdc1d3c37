// Stand-in for com.webengage.sdk.android.WebEngage of the WebEngage SDK (not served by any
// registry): the SDK entry point. get() returns the one instance, the copy's WebEngageImpl;
// engage(context) sets it up for the application.
package com.webengage.sdk.android;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.webengage.sdk.android.actions.database.ReportingStrategy;
import com.webengage.sdk.android.actions.rules.RuleExecutor;

import java.util.Map;

public abstract class WebEngage {
    private static WebEngage instance;

    private static Context applicationContext;

    public static synchronized void engage(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
        get();
    }

    public static synchronized WebEngage get() {
        if (instance == null) {
            instance = new WebEngageImpl();
        }
        return instance;
    }

    public abstract void init();

    public abstract void resume();

    public abstract void stop();

    public abstract void release();

    public abstract void filterCustomEvents(boolean filter);

    public abstract void setLocation(Location location);

    public abstract void setLocationTracking(boolean enableGeoFence);

    public abstract void setCallback(ActivityRecord.ActivityRecordEntry activityRecordEntry);

    public abstract WebEngageConfig getWebEngageConfig();

    public abstract void handleIntent(Intent intent);

    public abstract void handlePushIntent(Intent intent);

    public abstract void handleDeepLink(Intent intent);

    public abstract void handleNotificationIntent(Intent intent);

    public abstract void handleAlarmIntent(Intent intent);

    public abstract void handleActionIntent(Intent intent);

    public abstract void handleInAppIntent(Intent intent);

    public abstract void setRegistrationID(String registrationId, String pushServiceProvider);

    public abstract void setRegistrationID(String registrationId);

    public abstract void receive(Intent intent);

    public abstract void receive(Bundle bundle);

    public abstract void receive(Map<String, String> data);

    public abstract void setEveryActivityIsScreen(boolean mode);

    public abstract void setLogLevel(int logLevel);

    public abstract void setEventReportingStrategy(ReportingStrategy strategy);

    public abstract User user();

    public abstract Analytics analytics();

    public abstract RuleExecutor ruleExecutor();
}
