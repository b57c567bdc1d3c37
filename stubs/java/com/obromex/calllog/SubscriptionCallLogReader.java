// Stand-in for com.obromex.calllog.SubscriptionCallLogReader of the (renamed) Truecaller call-log
// library (not served by any registry): the reader for devices that can hold more than one SIM;
// it reads like TelephonyCallLogReader.
package com.obromex.calllog;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;

@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class SubscriptionCallLogReader extends TelephonyCallLogReader {

    public SubscriptionCallLogReader(Context context) {
        super(context);
    }

    /** True when the device has room for more than one active subscription. */
    public static boolean isAvailable(Context context) {
        try {
            return SubscriptionManager.from(context).getActiveSubscriptionInfoCountMax() > 1;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
