/*
 * Listener that filters incoming events and starts a report task for each reportable one. The task
 * payload carries the event, a priority and a reporting strategy. The strategy provider is a
 * static field shared by all instances, created by the first constructor call with a fresh policy
 * and that instance's application context. Priority depends on the app state from the action
 * manager and on the event's category and name.
 */
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.ActionTopic;
import com.webengage.sdk.android.EventData;
import com.webengage.sdk.android.EventListener;
import com.webengage.sdk.android.WebEngage;

import java.util.HashMap;
import java.util.Map;

public class ReportingController implements EventListener {

    public Context context = null;

    public static ReportingStrategyProvider reporter = null;

    public ReportingController(Context context) {
        this.context = context.getApplicationContext();

        // Later instances reuse the existing provider and ignore their own context for it.
        if (reporter == null) {
            reporter = new ReportingStrategyProvider(new ReportingPolicy(), this.context);
        }
    }

    @Override
    public void onEvent(ActionTopic t, Object action) {
        if (this.isReportable(action)) {
            EventReportTask reportTask = new EventReportTask(this.context);
            reportTask.execute(buildPayload(t, action));
        }
    }

    public boolean isReportable(Object action) {
        // Null and non-EventData actions are never reported.
        if (action == null || !(action instanceof EventData))
            return false;
        EventData event = (EventData) action;
        boolean shouldFilterCustomEvents =
                WebEngage.get().getWebEngageConfig().getFilterCustomEvents();
        // With filtering off, every event is reported; with it on, application-category events are
        // dropped. For example, filter on with category application gives !true || !true = false.
        return !shouldFilterCustomEvents || !"application".equals(event.getCategory());
    }

    public Map<String, Object> buildPayload(ActionTopic t, Object action) {
        Map<String, Object> payload = new HashMap<String, Object>();
        payload.put("action_data", action);

        // This cast relies on onEvent calling isReportable first.
        EventData eventData = (EventData) action;
        String eventName = eventData.getEventName();

        String processState = ActionManager.getInstance().getAppState();

        int priority = 1;

        // Background events and push or geofence system events are reported with priority 2
        if ("background".equals(processState)
                || ("system".equals(eventData.getCategory())
                        && (eventName.startsWith("push_") || "geofence_transition".equals(eventName)))) {
            // For example, a foreground system event named push_received gets priority 2, while a
            // foreground application event stays at 1.
            priority = 2;
        }
        payload.put("priority", priority);
        payload.put("strategy", reporter.getStrategy(priority));
        return payload;
    }
}
