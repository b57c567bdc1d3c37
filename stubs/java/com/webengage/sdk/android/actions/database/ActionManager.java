// Stand-in for com.webengage.sdk.android.actions.database.ActionManager of the WebEngage SDK (not
// served by any registry): carries out stored actions. Campaign rendering is not part of this
// build, so an action is only logged. getAppState tells whether the app is in the foreground.
package com.webengage.sdk.android.actions.database;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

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

    /** "foreground" while an activity of the app is started, else "background". */
    public String getAppState() {
        boolean started = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        return started ? "foreground" : "background";
    }
}
