/*
 * Builds the tap target for posted notifications and picks their ids. The bundle's title, message,
 * url and type are copied into a VIEW intent aimed at DeepLinkActivity, with the url as its data,
 * and this intent is then wrapped in an activity PendingIntent.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quadator.app.deeplink.DeepLinkActivity;
import com.quadator.core.util.PendingIntentHelper;
import com.quadator.unacademyhome.HomeActivity;

import java.util.Random;

public class NotificationsManager {
    public static PendingIntent getPendingIntentForNotification(Context context, Bundle notificationBundle) {
        Intent targetIntent = getIntentFromNotification(context, notificationBundle);
        // Request code 0 is passed for every notification's PendingIntent.
        int uniqueInt = 0;
        return PendingIntentHelper.INSTANCE.getActivity(
                context,
                uniqueInt,
                targetIntent);
    }

    public static int getNotificationId(String type) {
        // The type argument does not affect the result; each call draws a fresh random int, which
        // can be negative.
        return new Random().nextInt();
    }

    public static Intent getIntentFromNotification(Context context, Bundle notificationBundle) {
        try {
            String title = notificationBundle.getString("title");
            String message = notificationBundle.getString("message");
            String url = notificationBundle.getString("url");
            String type = notificationBundle.getString("type");
            QuadatorApplication.getInstance();
            AuthUtil.getInstance();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url), context, DeepLinkActivity.class);
            intent.putExtra("link_through", "notification_deep_link");
            intent.putExtra("from_notification", true);
            intent.putExtra("message", message);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("type", type);
            intent.putExtra("notification_id", type);
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
            return new Intent(context, HomeActivity.class);
        }
    }

}
