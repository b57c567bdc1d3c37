package com.quadator.consumption.oldNetworkingModule.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats the server's ISO date strings (e.g. "2019-05-20T18:30:00Z") for display.
 */
public class DateTimeFormatUtil {

    /**
     * Returns the date as "dd MMMM, yyyy" (e.g. "20 May, 2019"), or "" when it can't be parsed.
     */
    public static String getFormattedDate(String dateStr) {
        if (dateStr == null) return "";
        Date date = null;
        DateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = serverFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) return "";

        DateFormat df = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());
        return df.format(date);
    }
}
