// Stand-in for com.webengage.sdk.android.utils.DataType of the WebEngage SDK (not served by any
// registry): converts encoded text values. A date is written "~t" followed by the epoch
// milliseconds or an ISO-8601 UTC time ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"). cloneExternal deep-copies
// maps and lists given by the app, so later changes by the app don't reach the SDK.
package com.webengage.sdk.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public enum DataType {
    DATE;

    public static Object convert(String value, DataType type, boolean hasPrefix) throws ParseException {
        String text = hasPrefix && value.startsWith("~t") ? value.substring(2) : value;
        switch (type) {
            case DATE:
                try {
                    return new Date(Long.parseLong(text));
                } catch (NumberFormatException notMillis) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return format.parse(text);
                }
            default:
                throw new IllegalArgumentException("Unknown data type " + type);
        }
    }

    public static Object cloneExternal(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), cloneExternal(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof Collection) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                copy.add(cloneExternal(item));
            }
            return copy;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }
}
