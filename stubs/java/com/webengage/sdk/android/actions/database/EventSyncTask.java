// Stand-in for com.webengage.sdk.android.actions.database.EventSyncTask of the WebEngage SDK (not
// served by any registry): uploads stored events to the payload's "server_url". No WebEngage
// account or endpoint exists in this build, so nothing is uploaded and the events stay stored.
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.BaseTask;
import com.webengage.sdk.android.Logger;

import java.util.Map;

public class EventSyncTask extends BaseTask {
    public EventSyncTask(Context context) {
        super(context);
    }

    @Override
    public Object run(Object params) {
        Object url = params instanceof Map ? ((Map<?, ?>) params).get("server_url") : null;
        if (url == null || url.toString().isEmpty()) {
            Logger.d("WebEngage", "No upload endpoint: events stay stored");
        }
        return null;
    }

    @Override
    public Object handleResult(Map<String, Object> tasks) {
        return null;
    }

    @Override
    public void onComplete(Object result) {
    }
}
