/*
 * Abstract contract for the SDK's analytics entry point: activity start and stop hooks, event and
 * screen tracking with optional attribute maps, install handling, and accessors for the shared
 * core, config store and current activity.
 */
package com.webengage.sdk.android;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class Analytics {

	public abstract void start(Activity activity);

	public abstract void stop(Activity activity);

	public abstract void track(String event);

	public abstract void track(String event, Map<String, ?> data);

	public abstract void screenNavigated(String name);

	public abstract void screenNavigated(String name, Map<String, ?> data);

	public abstract void setScreenData(Map<String, ?> data);

	public abstract void installed(Intent intent);

	public abstract AlarmScheduler getUserData();

	public abstract ConfigStore getConfig();

	public abstract AnalyticsCore getCore();

	/**
	 * Held weakly so the analytics object does not keep a finished activity alive.
	 */
	public abstract WeakReference<Activity> getActivity();

	public abstract void onUserEvent(Object event);

	public abstract void onSessionEvent(Object event);

}
