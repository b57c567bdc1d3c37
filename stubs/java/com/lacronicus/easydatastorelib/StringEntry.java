// Stand-in for EasyDatastoreLib (com.lacronicus:easydatastorelib), which no registry serves:
// a string value kept under one SharedPreferences key.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class StringEntry {
    private final SharedPreferences preferences;
    private final String key;

    public StringEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        return preferences.getString(key, null);
    }

    public String get(String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove() {
        preferences.edit().remove(key).apply();
    }
}
