/*
 * Converts a string-keyed map into an org.json JSONObject, turning nested maps into nested objects
 * by recursion.
 */
package com.quadator.quadator_model.utils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static JSONObject getJsonFromMap(Map<String, Object> map) throws JSONException {
        JSONObject parent = new JSONObject();
        for (String key : map.keySet()) {
            Object value = map.get(key);
            // Only Map values recurse; lists and other values are put unchanged.
            if (value instanceof Map<?, ?>) {
                value = getJsonFromMap((Map<String, Object>) value);
            }
            parent.put(key, value);
        }
        return parent;
    }



}
