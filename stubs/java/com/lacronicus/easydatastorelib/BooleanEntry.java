// Stand-in for EasyDatastoreLib (com.lacronicus:easydatastorelib), which no registry serves:
// a boolean value kept under one SharedPreferences key.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class BooleanEntry {
    private final SharedPreferences preferences;
    private final String key;

    public BooleanEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public boolean get() {
        return preferences.getBoolean(key, false);
    }

    public boolean get(boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void put(boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove() {
        preferences.edit().remove(key).apply();
    }
}
