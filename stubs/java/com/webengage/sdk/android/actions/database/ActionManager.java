// Stand-in for com.webengage.sdk.android.actions.database.ActionManager of the WebEngage SDK (not
// served by any registry): carries out stored actions. Campaign rendering is not part of this
// build, so an action is only logged.
package com.webengage.sdk.android.actions.database;

import com.webengage.sdk.android.Logger;

import java.util.Map;

public final class ActionManager {
    private static final ActionManager INSTANCE = new ActionManager();

    private ActionManager() {
    }

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    public void dispatch(Map<String, Object> action) {
        Logger.d("WebEngage", "Pending action not rendered: " + action.keySet());
    }
}
