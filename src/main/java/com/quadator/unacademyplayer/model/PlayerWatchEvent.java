/*
 * A named player event with optional extras: a single key and value in a new map, the caller's map
 * stored as given, or no extras at all. Readers must allow extras to be null.
 */
package com.quadator.unacademyplayer.model;

import java.util.HashMap;
import java.util.Map;

public class PlayerWatchEvent {
    public final String event;
    public final Map<String, Object> extras;

    public PlayerWatchEvent(String event, String key, String value) {
        this.event = event;
        this.extras = new HashMap<>();
        this.extras.put(key, value);
    }

    public PlayerWatchEvent(String event, Map<String, Object> extras) {
        this.event = event;
        this.extras = extras;
    }

    public PlayerWatchEvent(String event) {
        this.event = event;
        this.extras = null;
    }
}
