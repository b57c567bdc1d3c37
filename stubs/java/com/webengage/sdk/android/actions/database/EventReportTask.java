// Stand-in for com.webengage.sdk.android.actions.database.EventReportTask of the WebEngage SDK (not
// served by any registry): stores a reported event ("action_data") for syncing; the payload's
// "strategy" FORCE_SYNC also asks for a sync at once.
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.BaseTask;
import com.webengage.sdk.android.EventData;

import java.util.HashMap;
import java.util.Map;

public class EventReportTask extends BaseTask {
    public EventReportTask(Context context) {
        super(context);
    }

    @Override
    public Object run(Object params) {
        if (!(params instanceof Map)) {
            return null;
        }
        Map<?, ?> payload = (Map<?, ?>) params;
        Object event = payload.get("action_data");
        if (event instanceof EventData) {
            EventDatabase.getInstance(context).insertEvent((EventData) event);
        }
        return payload.get("strategy");
    }

    @Override
    public Object handleResult(Map<String, Object> tasks) {
        return null;
    }

    @Override
    public void onComplete(Object result) {
        if (result == ReportingStrategy.FORCE_SYNC) {
            Map<String, Object> sync = new HashMap<>();
            sync.put("action_data", EventDatabase.getInstance(context).getEvents(5));
            new EventSyncTask(context).execute(sync);
        }
    }
}
