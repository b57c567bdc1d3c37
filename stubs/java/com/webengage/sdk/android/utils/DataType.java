// Stand-in for com.webengage.sdk.android.utils.DataType of the WebEngage SDK (not served by any
// registry): converts encoded text values. A date is written "~t" followed by the epoch
// milliseconds or an ISO-8601 UTC time ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").
package com.webengage.sdk.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
}
