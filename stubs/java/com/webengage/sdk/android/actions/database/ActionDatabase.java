// Stand-in for com.webengage.sdk.android.actions.database.ActionDatabase of the WebEngage SDK (not
// served by any registry): the pending actions stored per key, as JSON in shared preferences.
package com.webengage.sdk.android.actions.database;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ActionDatabase {
    private static ActionDatabase instance;

    private final SharedPreferences preferences;

    private ActionDatabase(Context context) {
        preferences = context.getSharedPreferences("webengage_actions", Context.MODE_PRIVATE);
    }

    public static synchronized ActionDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new ActionDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /** The action stored under key, or null when there is none or it can't be read. */
    public Map<String, Object> getAction(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> action = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                action.put(name, object.get(name));
            }
            return action;
        } catch (JSONException e) {
            return null;
        }
    }
}
