// Stand-in for com.webengage.sdk.android.actions.database.EventFlusher of the WebEngage SDK (not
// served by any registry): sends a batch of buffered events on.
package com.webengage.sdk.android.actions.database;

import com.webengage.sdk.android.EventData;

import java.util.ArrayList;

public interface EventFlusher {
    void flush(ArrayList<EventData> events);
}
