/*
 * Converts a string-keyed map into a JSONObject, recursing into nested maps so the whole tree
 * becomes JSON.
 */
package com.quadator.consumption.oldNetworkingModule.utils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    public static JSONObject getJsonFromMap(Map<String, Object> map) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (String s : map.keySet()) {
            Object value = map.get(s);
            // Nested maps become nested JSONObjects; every other value, including lists or null,
            // is passed to put unchanged.
            if (value instanceof Map<?, ?>)
                value = getJsonFromMap((Map<String, Object>) value);

            jsonObject.put(s, value);
        }
        return jsonObject;
    }
}
