/*
 * Lazily creates one shared parser whose registry is filled once by load. parseUri scans that
 * registry in order and returns the first entry matching the uri, or null.
 */
package com.quadator.consumption.unacademyapp;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.LinkedList;
import java.util.List;

public final class DeepLinkLoader implements Parser {
    private static DeepLinkLoader instance;
    private final List<DeepLinkEntry> registry = new LinkedList<>();

    @Override
    public DeepLinkEntry parseUri(final String uri) {
        // List order decides which entry wins when several match. An empty registry returns null.
        for (DeepLinkEntry entry : registry) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }

    public static DeepLinkLoader getInstance() {
        if (instance == null) {
            synchronized (DeepLinkLoader.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating and loading an instance.
                if (instance == null) {
                    instance = new DeepLinkLoader();
                    instance.load();
                }
            }
        }
        return instance;
    }

    // No deep link entries are registered here.
    private void load() {
    }
}
