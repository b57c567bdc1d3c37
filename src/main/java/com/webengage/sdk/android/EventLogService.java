/*
 * Background IntentService that forwards sync requests to the EventDispatcher singleton. An intent
 * with a "topic" extra is dispatched only when that topic is SYNC_TO_SERVER, together with its
 * "data" extra. Without a topic, an integer "action_name" of 1 dispatches SYNC_TO_SERVER with null
 * data.
 */
package com.webengage.sdk.android;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

public class EventLogService extends IntentService {

	public EventLogService() {
		super("SyncService");
	}

	@Override
    public void onCreate() {
		super.onCreate();
		try {
			// Engages the SDK before any intent is handled; a failure is swallowed so service
			// creation still succeeds.
			WebEngage.engage(getApplicationContext());
		} catch (Exception e) {
		}
	}

    @Override
    public void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}

		try {
			Bundle b = intent.getExtras();
			if (b==null) {
				return;
			}

			ActionTopic topic = (ActionTopic) b.get("topic");
			if (topic != null) {
				switch (topic) {
					case SYNC_TO_SERVER: {
						Object data = b.get("data");
						EventDispatcher.getInstance(getApplicationContext()).dispatch(topic, data);
						break;
					}
					default:
						break;
				}
				// Returns after any topic, matched or not, so action_name is read only when no
				// topic is present.
				return;
			}

			handleSyncAction(intent);
		} catch (Exception e) {
			try {
				// Failures are reported as an EXCEPTION dispatch; if that also fails, the error is
				// dropped.
				EventDispatcher.getInstance(getApplicationContext()).dispatch(ActionTopic.EXCEPTION, e);
			} catch (Exception s) {
			}
		}
    }

	private void handleSyncAction(Intent intent) {
		Bundle extras = intent.getExtras();
		// getInt yields 0 when the key is absent, so such intents do nothing; extras is non-null
		// because the caller checked it.
		int action = extras.getInt("action_name");
		switch (action) {
			case 1: {
				EventDispatcher
						.getInstance(getApplicationContext())
						.dispatch(ActionTopic.SYNC_TO_SERVER, null);

				break;
			}
		}
	}

}
