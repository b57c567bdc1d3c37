// Stand-in for com.webengage.sdk.android.AlarmIntents of the WebEngage SDK (not served by any
// registry): the broadcast PendingIntents AlarmScheduler sets alarms with. Each kind has its own
// action; a delay intent also carries its action and delay, so the same values rebuild (and cancel)
// the same intent.
package com.webengage.sdk.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AlarmIntents {
    static final String ACTION_PAGE_TIMEOUT = "com.webengage.sdk.android.intent.PAGE_TIMEOUT";
    static final String ACTION_SESSION_TIMEOUT = "com.webengage.sdk.android.intent.SESSION_TIMEOUT";
    static final String ACTION_SESSION_END = "com.webengage.sdk.android.intent.SESSION_END";
    static final String ACTION_DELAY = "com.webengage.sdk.android.intent.DELAY";
    static final String ACTION_DEFAULT = "com.webengage.sdk.android.intent.ALARM";

    private AlarmIntents() {
    }

    public static PendingIntent getPageTimeoutIntent(Context context) {
        return broadcast(context, new Intent(ACTION_PAGE_TIMEOUT));
    }

    public static PendingIntent getSessionTimeoutIntent(Context context) {
        return broadcast(context, new Intent(ACTION_SESSION_TIMEOUT));
    }

    public static PendingIntent getSessionEndIntent(Context context) {
        return broadcast(context, new Intent(ACTION_SESSION_END));
    }

    public static PendingIntent getDelayIntent(String action, long delay, Context context) {
        Intent intent = new Intent(ACTION_DELAY);
        // The data uri makes intents of different actions and delays distinct PendingIntents.
        intent.setData(Uri.parse("webengage://delay/" + Uri.encode(action) + "/" + delay));
        intent.putExtra("action", action);
        intent.putExtra("delay", delay);
        return broadcast(context, intent);
    }

    public static PendingIntent getDefaultIntent(Context context) {
        return broadcast(context, new Intent(ACTION_DEFAULT));
    }

    private static PendingIntent broadcast(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
