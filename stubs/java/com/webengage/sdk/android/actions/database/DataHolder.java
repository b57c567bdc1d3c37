// Stand-in for com.webengage.sdk.android.actions.database.DataHolder of the WebEngage SDK (not served
// by any registry): the SDK's runtime data. Here only the account's time zone offset, which comes
// from the WebEngage account settings; without them it is the device's current offset.
package com.webengage.sdk.android.actions.database;

import java.util.TimeZone;

public final class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();

    private DataHolder() {
    }

    public static DataHolder get() {
        return INSTANCE;
    }

    /** The account's offset from UTC, in seconds. */
    public long getTimeZoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000L;
    }
}
