/*
 * Builds the Intent that hands one unit of work to a background service. The topic is always
 * stored under "topic", and most topics also carry their payload under "data" after it is cast to
 * the type that topic expects.
 */
package com.webengage.sdk.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public class ServiceIntentFactory {

	/**
	 * The data must match the topic's expected type, or the cast throws ClassCastException. For
	 * BOOT_UP, CONFIG_REFRESH and FETCH_PROFILE it is ignored and may be null. A null topic makes
	 * the switch throw.
	 */
	public static Intent buildIntent(ActionTopic topic, Object data, Context context) {
		Intent intent = new Intent();
		intent.putExtra("topic", topic);
		switch (topic) {
		case DATA:
			intent.setClass(context, ExecutorService.class);
			HashMap<String, String> hData = (HashMap<String, String>) data;
			intent.putExtra("data", hData);
			break;
		case DEEPLINK:
			intent.setClass(context, ExecutorService.class);
			Intent dData = (Intent) data;
			intent.putExtra("data", dData);
			break;
		case EVENT:
		case INTERNAL_EVENT:
			intent.setClass(context, ExecutorService.class);
			EventData eData = (EventData) data;
			intent.putExtra("data", eData);
			break;
		case EXCEPTION:
			intent.setClass(context, ExecutorService.class);
			Exception exception = (Exception) data;
			intent.putExtra("data", exception);
			break;
		case RULE_EXECUTION:
			intent.setClass(context, ExecutorService.class);
			ArrayList<ServiceAction> rules = (ArrayList<ServiceAction>) data;
			intent.putExtra("data", rules);
			break;
		case BOOT_UP:
			intent.setClass(context, ExecutorService.class);
			break;
		case CONFIG_REFRESH:
			intent.setClass(context, ExecutorService.class);
			break;
		case FETCH_PROFILE:
			intent.setClass(context, ExecutorService.class);
			break;
		case GCM_MESSAGE:
			intent.setClass(context, ExecutorService.class);
			Bundle pushData = (Bundle) data;
			intent.putExtra("data", pushData);
			break;
		case RENDER:
			intent.setClass(context, ExecutorService.class);
			ArrayList<ServiceAction> renders = (ArrayList<ServiceAction>) data;
			intent.putExtra("data", renders);
			break;
		// Only SYNC_TO_SERVER is routed to EventLogService; every other listed topic targets
		// ExecutorService.
		case SYNC_TO_SERVER:
			intent.setClass(context, EventLogService.class);
			ArrayList<EventData> events = (ArrayList<EventData>) data;
			intent.putExtra("data", events);
			break;
		// An unlisted topic gets no target class, so the Intent carries only the topic and names
		// no component.
		default:
		}

		return intent;
	}
}
