/*
 * Tracks the app-wide activity lifecycle. It counts created, started and resumed activities,
 * remembers the last resumed activity, and keeps the names of the two most recently created ones.
 * When no activity remains started, Ua sends its log. When the last activity is destroyed, logs
 * are sent again and websocket topics and subscription helper resources are released.
 */
package com.quadator.consumption.unacademyapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.EventService;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.Ua;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

public class UnActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The two names belong to each instance, while the counters and currentActivity are static and
     * shared by every instance.
     */
    public volatile String previousActivityName = "";
    public volatile String currentActivityName = "";
    public static volatile int currentCreatedActivityCount = 0;
    public static volatile int currentStartedActivityCount = 0;
    public static volatile int currentResumedActivityCount = 0;
    /** The activity resumed last, until it is destroyed. */
    public static volatile Activity currentActivity;

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // The very first activity has no earlier name, so previous and current both become its
        // class name.
        if (currentActivityName.isEmpty()) previousActivityName = activity.getClass().getName();
        else previousActivityName = currentActivityName;
        currentActivityName = activity.getClass().getName();
        currentCreatedActivityCount++;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Logs the names recorded at the latest creation. These may not match the activity being
        // started, for example when returning to an older activity.
        LogWrapper.uaLog("New Activity Open", new HashMapBuilder()
                .add("prev_activity", previousActivityName)
                .add("current_activity", currentActivityName)
                .build());
        currentStartedActivityCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentResumedActivityCount++;
        currentActivity = activity;
        // Runs on every resume, so the download helper's listener is set again each time an
        // activity comes to the foreground.
        QuadatorApplication.getInstance().getDownloadHelper().setListener();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        currentResumedActivityCount--;

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        currentStartedActivityCount--;
        // Reaching 0 means no activity is started, for example when the app moves to the
        // background.
        if (currentStartedActivityCount == 0) {
            Ua.getInstance().sendLog();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentCreatedActivityCount--;
        // Clears the reference only when the destroyed activity is the stored one, so destroying
        // an older activity keeps the current one.
        if (currentActivity == activity) currentActivity = null;
        if (currentCreatedActivityCount == 0) {
            Ua.getInstance().sendLog();
            QuadatorModelManager.getInstance().getWsSubscriptionManager().unsubscribeAllTopics();
            QuadatorApplication.getInstance().cleanSubscriptionHelperResources();
            EventService.getInstance().sendLog();
        }
    }
}
