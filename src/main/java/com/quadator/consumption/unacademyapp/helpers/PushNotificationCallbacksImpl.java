/*
 * Hooks into WebEngage push notifications. Each received push is given the device's default
 * notification sound. Each tap logs a "Push Notification Open" event tagged with the
 * notification_type found in the push's custom data. The shown and dismissed callbacks do nothing,
 * and both click handlers always return false.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;

import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.Map;

public class PushNotificationCallbacksImpl implements PushNotificationCallbacks {

    @Override
    public PushNotificationData onPushNotificationReceived(Context context, PushNotificationData pushNotificationData) {
        // Replaces whatever sound came with the push, then returns the same data object.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        pushNotificationData.setSound(soundUri);
        return pushNotificationData;
    }

    @Override
    public void onPushNotificationShown(Context context, PushNotificationData pushNotificationData) {

    }

    @Override
    public void onPushNotificationDismissed(Context context, PushNotificationData pushNotificationData) {

    }

    @Override
    public boolean onPushNotificationActionClicked(Context context, PushNotificationData pushNotificationData, String s) {
        return false;
    }

    @Override
    public boolean onPushNotificationClicked(Context context, PushNotificationData pushNotificationData) {
        // Any failure while building or logging the event is caught and printed, so it never
        // escapes the click callback.
        try {
            Map<String, Object> notificationMap = new HashMapBuilder()
                    .add("Library", "WebEngage")
                    .add("Notification Type", getCustomNotificationType(pushNotificationData))
                    .build();
            EventServiceBuilder.log("Push Notification Open", notificationMap, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns "NA" when there is no custom data, when the key is missing, or when reading it
     * throws. A key that is present but holds null yields null.
     */
    public String getCustomNotificationType(PushNotificationData pushNotificationData) {
        String type = "NA";
        try {
            BaseBundle bundle = pushNotificationData.getCustomData();
            if (bundle != null && bundle.containsKey("notification_type")) {
                type = bundle.getString("notification_type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }
}
