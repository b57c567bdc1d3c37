// Stand-in for com.webengage.sdk.android.NotificationChannelUtils of the WebEngage SDK (not served
// by any registry): asks the NotificationManager about channel groups.
package com.webengage.sdk.android;

import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationChannelUtils {
    private NotificationChannelUtils() {
    }

    public static boolean channelGroupExists(String groupId, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            if (groupId.equals(group.getId())) {
                return true;
            }
        }
        return false;
    }
}
