/*
 * Lazily builds one shared call-log reader, chosen by platform version. On API 22 and up it uses
 * the subscription reader when that class reports itself available, otherwise the telephony
 * reader. Below API 22 it uses the legacy reader.
 */
package com.obromex.calllog;

import android.content.Context;
import android.os.Build;

public abstract class CallLogReader {

    public static final String[] columns = {
        "_id",
        "date",
        "number",
        "type",
        "duration",
        "name",
        "new",
        "is_read"
    };

    public static volatile CallLogReader sInstance;

    public static CallLogReader getInstance(Context context) {
        CallLogReader instance = sInstance;

        if (instance != null) {
            return instance;
        }

        synchronized (CallLogReader.class) {
            // Read again under the lock so a thread that waited while another built the instance
            // returns that one instead of creating a second.
            instance = sInstance;

            if (instance != null) {
                return instance;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                instance = SubscriptionCallLogReader.isAvailable(context) ? new SubscriptionCallLogReader(context) : new TelephonyCallLogReader(context);
            } else {
                instance = new LegacyCallLogReader();
            }

            sInstance = instance;
            return instance;
        }
    }
}
