/*
 * Listener that starts a new user profile task for each event and passes it the event's topic and
 * data unchanged.
 */
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.ActionTopic;
import com.webengage.sdk.android.EventListener;

import java.util.HashMap;
import java.util.Map;

public class UserProfileFetchAndUpdateController implements EventListener {

    public Context context = null;

    public UserProfileFetchAndUpdateController(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onEvent(ActionTopic topic, Object action) {
        UserProfileTask userProfileTask = new UserProfileTask(this.context);
        userProfileTask.execute(buildPayload(topic, action));
    }

    public Map<String, Object> buildPayload(ActionTopic topic, Object action) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The payload keys are topic and data. Both values may be null, because nothing here
        // checks them.
        params.put("topic", topic);
        params.put("data", action);

        return params;
    }
}
