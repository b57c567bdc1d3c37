// Stand-in for com.webengage.sdk.android.utils.BitmapEncoder of the WebEngage SDK (not served by any
// registry); of its helpers only text truncation is used.
package com.webengage.sdk.android.utils;

public final class BitmapEncoder {
    private BitmapEncoder() {
    }

    /** The text cut to at most maxLength characters; null stays null. */
    public static String truncate(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }
}
