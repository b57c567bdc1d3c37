/*
 * Event listener that ignores the event it receives and starts a task that looks up one stored
 * action and dispatches it. It keeps only the application context.
 */
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.ActionTopic;
import com.webengage.sdk.android.EventListener;

import java.util.Map;

public class BootupActionController implements EventListener {

    public static volatile BootupActionController instance = null;

    public Context context = null;

    public BootupActionController(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onEvent(ActionTopic t, Object action) {
        PendingActionTask pendingActionTask = new PendingActionTask(this.context);
        // The null parameter is never read, because PendingActionTask.run ignores its params.
        pendingActionTask.execute((Map) null);
    }
}
