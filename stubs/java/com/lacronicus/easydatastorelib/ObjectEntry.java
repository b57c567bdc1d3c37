// Stand-in for EasyDatastoreLib (com.lacronicus:easydatastorelib), which no registry serves:
// an object kept as Gson JSON under one SharedPreferences key.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class ObjectEntry<T> {
    private static final Gson GSON = new Gson();

    private final SharedPreferences preferences;
    private final String key;
    private final Type type;

    public ObjectEntry(SharedPreferences preferences, String key, Type type) {
        this.preferences = preferences;
        this.key = key;
        this.type = type;
    }

    public T get() {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public void put(T value) {
        if (value == null) {
            remove();
            return;
        }
        preferences.edit().putString(key, GSON.toJson(value, type)).apply();
    }

    public void remove() {
        preferences.edit().remove(key).apply();
    }
}
