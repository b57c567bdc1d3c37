// Stand-in for EasyDatastoreLib (com.lacronicus:easydatastorelib), which no registry serves:
// a float value kept under one SharedPreferences key.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class FloatEntry {
    private final SharedPreferences preferences;
    private final String key;

    public FloatEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public float get() {
        return preferences.getFloat(key, 0f);
    }

    public float get(float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public void put(float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void remove() {
        preferences.edit().remove(key).apply();
    }
}
