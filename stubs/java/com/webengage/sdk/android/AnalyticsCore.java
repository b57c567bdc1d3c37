// Stand-in for com.webengage.sdk.android.AnalyticsCore of the WebEngage SDK (not served by any
// registry): the event pipeline behind AnalyticsImpl. Nothing is sent; events are counted by name.
// The obfuscated c() flushes (drops the counted events, as there is nowhere to send them) and b()
// notes the time of that flush.
package com.webengage.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsCore {
    private final ConfigStore configStore;
    private final Context context;
    private final Map<String, Integer> eventCounts = new HashMap<>();

    public AnalyticsCore(ConfigStore configStore, Context context) {
        this.configStore = configStore;
        this.context = context;
    }

    private long lastFlushAt;

    public synchronized void c() {
        eventCounts.clear();
    }

    public synchronized void b() {
        lastFlushAt = System.currentTimeMillis();
    }

    synchronized void record(String eventName) {
        Integer count = eventCounts.get(eventName);
        eventCounts.put(eventName, count == null ? 1 : count + 1);
    }
}
