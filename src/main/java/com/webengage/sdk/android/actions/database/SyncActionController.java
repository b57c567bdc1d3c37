/*
 * Listener that starts a new sync task for each event. The task payload holds the upload-events
 * URL and the data to send.
 */
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.ActionTopic;
import com.webengage.sdk.android.EventListener;
import com.webengage.sdk.android.utils.WebEngageConstant;

import java.util.HashMap;
import java.util.Map;

public class SyncActionController implements EventListener {

    public Context context = null;

    public SyncActionController(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onEvent(ActionTopic t, Object action) {
        EventSyncTask syncTask = new EventSyncTask(this.context);
        syncTask.execute(buildPayload(t, action));
    }

    public Map<String, Object> buildPayload(ActionTopic t, Object action) {
        Map<String, Object> payload = new HashMap<String, Object>();
        payload.put("server_url", WebEngageConstant.Urls.UPLOAD_EVENTS_URL.toString());
        // A non-null action is sent as it is. When the action is null, a batch of stored events,
        // loaded with limit five from the event database, is sent instead.
        payload.put(
                "action_data",
                action != null ? action : EventDatabase.getInstance(this.context).getEvents(5));
        return payload;
    }
}
