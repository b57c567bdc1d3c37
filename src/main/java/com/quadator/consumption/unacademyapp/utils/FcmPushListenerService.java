/*
 * Handles Firebase Cloud Messaging token refreshes and incoming data messages. A new token
 * triggers device registration when a user is logged in, and is handed to the application in every
 * case. Each message's data map, plus the pairs in its JSON "metadata" entry, is merged into one
 * Bundle. Intercom and WebEngage get the first chance to publish it; only if neither claims it
 * does this service read title, message, image_url, session_id and ttl and post, cancel or
 * silently refresh.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.unacademyplayer.utils.Log;
import com.webengage.sdk.android.WebEngage;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmPushListenerService extends FirebaseMessagingService {
    private final IntercomPushClient intercomPushClient = new IntercomPushClient();
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Any failure here is only printed, so a registration error never escapes to the messaging
        // service.
        try {
            if (AuthUtil.getInstance().isLoggedIn()) {
                QuadatorApplication.getInstance().registerDevice();
            }
            QuadatorApplication.getInstance().sendFcmTokenToAppsFlyer(s);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        boolean hasNotificationBeenPublished = false;
        Bundle bundle = new Bundle();
        // The raw metadata string is skipped here; its parsed keys are added below, and because
        // they are put later they overwrite any top-level key with the same name.
        for (Map.Entry<String, String> e : message.getData().entrySet()) {
            if (!e.getKey().equals("metadata")) {
                bundle.putString(e.getKey(), e.getValue());
            }
        }
        QuadatorApplication.getInstance().setupWebengageItems();
        // Null when the message has no metadata entry, in which case only the top-level keys end
        // up in the bundle.
        String parentMetadata = message.getData().getOrDefault("metadata", null);
        try {
            if (parentMetadata != null) {
                JSONObject jsonObject = new JSONObject(parentMetadata);
                Iterator<String> keys = jsonObject.keys();

                while(keys.hasNext()) {
                    String key = keys.next();
                    // getString turns non-string JSON values into text; a malformed metadata
                    // string is only logged, and none of its keys are added.
                    bundle.putString(key, jsonObject.getString(key));
                }
            }
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }

        super.onMessageReceived(message);
        // The Intercom and WebEngage checks are independent, so a bundle claimed by both goes to
        // both; either one ends handling here.
        if(intercomPushClient.isIntercomPush(bundle)) {
            try {
                QuadatorApplication.getInstance().checkAndSetupIntercom(null, true);
                intercomPushClient.handlePush(this.getApplication(), bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            hasNotificationBeenPublished = true;
        }
        if (bundle.containsKey("source") && "webengage".equals(bundle.getString("source"))) {
            WebEngage.get().receive(bundle);
            hasNotificationBeenPublished = true;
        }
        if (hasNotificationBeenPublished) {
            return;
        }

        String messageText = bundle.getString("message");
        String url = bundle.getString("url");
        String title = bundle.getString("title");
        String imageUrl = bundle.getString("image_url");
        String notification_icon_url = bundle.getString("notification_icon_url", null);
        // Push values arrive as strings: absent flags default to false, session_id to -1 and ttl
        // to 1800; a non-numeric session_id or ttl throws NumberFormatException out of this
        // method.
        boolean isSticky = Boolean.parseBoolean(bundle.getString("is_sticky", "false"));
        boolean autoCancel = Boolean.parseBoolean(bundle.getString("auto_clear", "false"));
        int sessionId = Integer.parseInt(bundle.getString("session_id", "-1"));
        long ttl = Long.parseLong(bundle.getString("ttl", "1800"));
        String type = "NA";
        // -1 means no id was sent, so a random one is drawn: session_id "42" keeps id 42, while a
        // push without it gets some random int.
        if(sessionId == -1){
            sessionId = NotificationsManager.getNotificationId("NA");
        }

        if (ApplicationHelper.isNullOrEmpty(title)) {
            title = "Quadator";
        }

        if(ApplicationHelper.isNullOrEmpty(messageText) && !ApplicationHelper.isNullOrEmpty(imageUrl)){
            messageText = "You have a notification";
        }

        if(bundle.containsKey("type")){
            type = bundle.getString("type");
        }

        boolean silent = false;
        if(bundle.containsKey("is_silent")){
            // push data values are stored in the bundle as strings
            silent = Boolean.parseBoolean(bundle.getString("is_silent"));
        }

        // Pushes typed video_call or intercom are never shown by this service.
        if(type.contentEquals("video_call")) return;
        if(!ApplicationHelper.isNullOrEmpty(type) && type.equalsIgnoreCase("intercom")) return;

        if(silent){
            ApplicationHelper.updateMe(QuadatorApplication.getInstance());
        } else if (autoCancel || !ApplicationHelper.isNullOrEmpty(messageText) || !ApplicationHelper.isNullOrEmpty(imageUrl)) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if(autoCancel){
                // auto_clear removes the notification already posted under this session_id and
                // posts nothing new.
                notificationManager.cancel(sessionId);
                return;
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "general_channel_id");
            PendingIntent pendingIntent = NotificationsManager.getPendingIntentForNotification(this, bundle);

            Bitmap notificationIcon = null;
            if(!ApplicationHelper.isNullOrEmpty(notification_icon_url)){
                try {
                    RequestOptions options = new RequestOptions().timeout(9000).circleCrop();
                    // submit().get() blocks until the bitmap loads or fails, with a 9000 ms
                    // timeout, and any failure falls back to the launcher icon; blocking works
                    // because onMessageReceived runs off the main thread.
                    notificationIcon = Glide.with(getApplicationContext()).asBitmap().apply(options).load(notification_icon_url).submit().get();
                } catch (Exception e) {
                    notificationIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                }
            } else {
                notificationIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            }

            builder.setSmallIcon(R.drawable.ic_stat_logo);
            builder.setColor(ContextCompat.getColor(this, R.color.accent_blue));
            builder.setLargeIcon(notificationIcon);

            if(!ApplicationHelper.isNullOrEmpty(imageUrl)) {
                Bitmap bitmap;
                try {
                    RequestOptions options = new RequestOptions().timeout(9000).centerCrop();
                    // If the big picture fails to load, the notification is still posted, just
                    // without an expanded style.
                    bitmap = Glide.with(getApplicationContext()).asBitmap().apply(options).load(imageUrl).submit().get();
                    NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
                    builder.setStyle(bigPicture);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle().bigText(messageText);
                builder.setStyle(bigText);
            }

            if(!ApplicationHelper.isNullOrEmpty(title)){
                builder.setContentTitle(title);
            }

            if(!ApplicationHelper.isNullOrEmpty(messageText)) {
                builder.setContentText(messageText);
            }

            builder.setContentIntent(pendingIntent);
            builder.setOngoing(isSticky);

            Notification notification = builder.build();
            // The pattern alternates off and on in milliseconds: start at once, buzz 100, pause
            // 200, buzz 300.
            notification.vibrate = new long[] {0, 100, 200, 300};
            notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            // Sticky notifications are ongoing and not cleared by a tap; they are cancelled after
            // ttl seconds instead.
            if(!isSticky) {
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
            }
            notificationManager.notify(sessionId, notification);

            if(isSticky){
                // ttl is a long, so 1000 * ttl is long milliseconds; the default 1800 gives
                // 1,800,000 ms, thirty minutes.
                CancelNotificationReceiver.scheduleAutoCancelAfter(this, sessionId, (1000 * ttl));
            }
        }
    }


    private static final String TAG = FcmPushListenerService.class.getSimpleName();
}
