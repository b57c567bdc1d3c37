// Stand-in for com.webengage.sdk.android.callbacks.PushNotificationCallbacks of the WebEngage SDK
// (not served by any registry): what an app may do when a push arrives, shows, is dismissed or is
// clicked.
package com.webengage.sdk.android.callbacks;

import android.content.Context;

import com.webengage.sdk.android.actions.render.PushNotificationData;

public interface PushNotificationCallbacks {
    PushNotificationData onPushNotificationReceived(Context context, PushNotificationData pushNotificationData);

    void onPushNotificationShown(Context context, PushNotificationData pushNotificationData);

    void onPushNotificationDismissed(Context context, PushNotificationData pushNotificationData);

    boolean onPushNotificationActionClicked(Context context, PushNotificationData pushNotificationData, String buttonId);

    boolean onPushNotificationClicked(Context context, PushNotificationData pushNotificationData);
}
