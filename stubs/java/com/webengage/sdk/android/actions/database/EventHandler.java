// Stand-in for com.webengage.sdk.android.actions.database.EventHandler of the WebEngage SDK (not
// served by any registry): takes tracked events.
package com.webengage.sdk.android.actions.database;

import com.webengage.sdk.android.EventData;

public interface EventHandler {
    boolean accept(EventData event);
}
