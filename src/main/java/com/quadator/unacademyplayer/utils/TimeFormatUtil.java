/*
 * Converts millisecond positions to seconds and formats seconds as zero-padded minutes and
 * seconds.
 */
package com.quadator.unacademyplayer.utils;

import java.util.Locale;

public class TimeFormatUtil {

    public static String getDisplayTime(float secondPosition) {
        // Negative positions keep this placeholder.
        String TimeFormat = "---:---";
        if (secondPosition >= 0){
            // Rounding happens first, so 125.6 becomes 126 and formats as 02:06; minutes never
            // roll into hours.
            final int minute = (Math.round(secondPosition) / 60) ;
            final int second = (Math.round(secondPosition) % 60);
            TimeFormat = String.format(Locale.US, "%02d", minute) + ":" + String.format(Locale.US, "%02d", second);

        }
        return TimeFormat;
    }

    public static float getTime(long ms) {
        return ((float) ms)/1000f;
    }
}
