/*
 * Gathers the telephony, subscription and content-resolver handles a reader needs on API 22 and
 * up. It looks up the per-subscription call-state method by reflection once, at construction. If
 * that lookup fails, the error is logged and the method field is left null.
 */
package com.obromex.calllog;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class TelephonyCallLogReader extends CallLogReader {

    /**
     * Two minutes in milliseconds, that is 120000.
     */
    public static final long CALL_STATE_TIMEOUT = TimeUnit.MINUTES.toMillis(2);

    public final TelephonyManager telephonyManager;
    public final SubscriptionManager subscriptionManager;
    public final ContentResolver contentResolver;

    public final Method getCallStateMethod;

    public String[] cachedNames = null;
    public final Object lock = new Object();
    public volatile long lastUpdated = 0l;

    public TelephonyCallLogReader(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        subscriptionManager = SubscriptionManager.from(context);
        Method getCallState = null;
        try {
            // Per-subscription variant is hidden, so it is looked up by reflection
            getCallState = telephonyManager.getClass().getDeclaredMethod("getCallState", int.class);
        } catch (NoSuchMethodException e) {
            com.obromex.multisim.util.Logger.error("mTelephonyManager has no getCallState method", e);
        }
        // Assigned after the try so the final field is set exactly once whether or not the lookup
        // succeeded.
        getCallStateMethod = getCallState;
        contentResolver = context.getContentResolver();
    }

}
