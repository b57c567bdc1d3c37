/*
 * Builds the tap action for pushes posted by FcmPushListenerService. getIntentFromNotification
 * turns the payload bundle into a view intent aimed at DeepLinkActivity, with the push fields
 * copied as extras. getPendingIntentForNotification wraps that intent as an activity PendingIntent
 * with request code 0, and getNotificationId supplies a random id when a push carries none.
 */
package com.quadator.app.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quadator.app.deeplink.DeepLinkActivity;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.core.util.PendingIntentHelper;
import com.quadator.unacademyhome.HomeActivity;

import java.util.Random;

public class NotificationsManager {

    public static PendingIntent getPendingIntentForNotification(Context context, Bundle bundle) {
        return PendingIntentHelper.INSTANCE.getActivity(context, 0, getIntentFromNotification(context, bundle));
    }

    public static int getNotificationId(String eventName) {
        // A fresh Random on each call returns any int, negatives included, whatever event name is
        // passed.
        return new Random().nextInt();
    }

    public static Intent getIntentFromNotification(Context context, Bundle bundle) {
        try {
            //Read intent extras
            String title = bundle.getString("title");
            String notificationMessage = bundle.getString("message");
            // The url becomes the intent's data; a push without "url" makes Uri.parse fail, so the
            // catch below returns a plain HomeActivity intent that carries none of these extras.
            String url = bundle.getString("url");
            String type = bundle.getString("type");

            QuadatorApplication.getInstance();
            AuthUtil.getInstance();

            /* Handle routing through the deep link activity */
            Intent tempIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), context, DeepLinkActivity.class);
            tempIntent.putExtra("link_through","notification_deep_link");

            // add fields for tracking notification info
            tempIntent.putExtra("from_notification", true);
            tempIntent.putExtra("message",notificationMessage);
            tempIntent.putExtra("url",url);
            tempIntent.putExtra("title",title);
            tempIntent.putExtra("type",type);
            tempIntent.putExtra("notification_id",type);


            return tempIntent;
        } catch (Exception e) {
            e.printStackTrace();
            return new Intent(context, HomeActivity.class);
        }
    }


}
