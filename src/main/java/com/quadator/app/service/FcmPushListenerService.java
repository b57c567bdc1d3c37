/*
 * Handles push token refreshes and incoming push messages. When a new token arrives,
 * registerDevice is called for a logged-in user, and the token is always forwarded through the two
 * sendFcmToken methods. Each incoming message is flattened into one Bundle, built from its data
 * map plus the JSON held in its "metadata" entry. A bundle whose "source" is "webengage" goes to
 * WebEngage. Any other bundle leads to one of four outcomes: video-call and intercom types are
 * ignored, silent pushes refresh the user, auto-clear pushes cancel a shown notification, and the
 * rest are posted as a notification whose tap intent comes from NotificationsManager.
 */
package com.quadator.app.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quadator.app.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.unacademyplayer.utils.Log;
import com.webengage.sdk.android.WebEngage;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmPushListenerService extends FirebaseMessagingService {

    private static final String TAG = FcmPushListenerService.class.getSimpleName();

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // All three calls share one try, so if registerDevice or the first token call throws, the
        // calls after it are skipped; failures are only printed, never rethrown.
        try {
            if(AuthUtil.getInstance().isLoggedIn()) {
                //If user is already logged in then update the token on registering the device
                QuadatorApplication.getInstance().registerDevice();
            }
            //update the token on appsflyer servers
            QuadatorApplication.getInstance().sendFcmTokenToAppsFlyer(token);
            //Send the token to singular server
            QuadatorApplication.getInstance().sendFcmTokenToSingular(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Bundle bundle = new Bundle();

        // Every data entry except "metadata" is copied as a string; "metadata" is expanded
        // separately below, so its raw JSON text never lands in the bundle.
        for (Map.Entry<String,String> entry : remoteMessage.getData().entrySet()) {
            if (!entry.getKey().equals("metadata")) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        // Initialize Webengage just in case it's not initialized
        QuadatorApplication.getInstance().setupWebengageItems();
        String payloadJsonString = remoteMessage.getData().getOrDefault("metadata", null);
        if(payloadJsonString != null)
        {
            try{
                // Metadata keys are put after the plain data entries, so a key present in both
                // ends up with the metadata value; e.g. data title "A" with metadata {"title":"B"}
                // leaves title "B".
                JSONObject jsonObject = new JSONObject(payloadJsonString);
                Iterator<String> keys = jsonObject.keys();

                while( keys.hasNext())
                {
                    String key = keys.next();
                    // getString coerces non-string JSON values, so a number 42 is stored as the
                    // string "42", matching how every field is read back with getString below.
                    bundle.putString(key, jsonObject.getString(key));
                }
            } catch (JSONException e) {
                // Malformed metadata is only logged; the bundle keeps the data entries and any
                // metadata keys copied before the failure.
                Log.d(TAG, e.getMessage());
            }
        }

        // Pass the data to firebase.
        super.onMessageReceived(remoteMessage);

        boolean isWebengageMessage = false;
        // Only a "source" of exactly "webengage" (case-sensitive) hands the whole bundle to
        // WebEngage and ends processing, so none of the local notification logic below runs for
        // it.
        if (bundle.containsKey("source")&&( "webengage").equals(bundle.getString("source"))) {
            WebEngage.get().receive(bundle);
            isWebengageMessage = true;
        }
        if (isWebengageMessage) {
            return;
        }

        // Read all fields from notification payload
        String message = bundle.getString("message");
        String url = bundle.getString("url");
        String title = bundle.getString("title");
        String imageURL = bundle.getString("image_url");
        String iconUrl = bundle.getString("notification_icon_url", null);
        boolean autoClear = Boolean.parseBoolean(bundle.getString("auto_clear", "false"));
        // session_id must be an integer string; it becomes the id used both to post and to cancel
        // a notification, and a non-numeric value makes Integer.parseInt throw out of this method.
        int sessionId = Integer.parseInt(bundle.getString("session_id", "-1"));
        long ttlSeconds = Long.parseLong(bundle.getString("ttl", "1800"));
        String type = "NA";
        // Without a session_id a random id is used, and type is still "NA" here because the
        // payload type is read only later; only notifications posted with an explicit session_id
        // can later be removed by an auto-clear push carrying that same id.
        if (sessionId == -1) {
            sessionId = NotificationsManager.getNotificationId(type);
        }

        // Build title and message
        if (ApplicationHelper.isNullOrEmpty(title)) {
            title = "Quadator";
        }
        // A generic message is filled in only when the push has an image but no text, so an
        // image-only push still gets content text.
        if (ApplicationHelper.isNullOrEmpty(message)) {
            if(!ApplicationHelper.isNullOrEmpty(imageURL)) {
                message = "You have a notification";
            }
        }

        if (bundle.containsKey("type"))
            type = bundle.getString("type");

        // is_silent counts as true only for the text "true" in any case; silent pushes call
        // updateMe and never post a notification, and they are checked after the video_call and
        // intercom types, which are dropped with no action.
        boolean silent = false;
        if (bundle.containsKey("is_silent"))
            silent = Boolean.parseBoolean(bundle.getString("is_silent"));


        //video call notifications are not handled
        if (type.contentEquals("video_call")) {

        }
        else if(!ApplicationHelper.isNullOrEmpty(type) && type.equalsIgnoreCase("intercom")) {
            // DO nothing
        }
        else if (silent) {
            ApplicationHelper.updateMe(QuadatorApplication.getInstance());
        } else if (autoClear || !ApplicationHelper.isNullOrEmpty(message) || !ApplicationHelper.isNullOrEmpty(imageURL)) {
            // Reached only when auto_clear is set or there is a message or image; a push carrying
            // just a title does nothing.
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // auto_clear wins over content: {"auto_clear":"true","session_id":"42","message":"Hi"}
            // removes notification 42 and posts nothing.
            if (autoClear) {
                //remove notification from panel
                mNotificationManager.cancel(sessionId);
            } else {
                // On Android 8 and later the notification appears only if a channel with this id
                // exists.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "general_channel_id");
                PendingIntent pendingIntent = NotificationsManager.getPendingIntentForNotification(this, bundle);
                Bitmap icon;
                if (!ApplicationHelper.isNullOrEmpty(iconUrl)) {
                    try {
                        RequestOptions options = new RequestOptions().timeout(9000).circleCrop();
                        // submit().get() blocks until the bitmap loads or the 9000 ms timeout
                        // passes; FirebaseMessagingService calls onMessageReceived off the main
                        // thread, where such blocking waits are allowed.
                        icon = Glide.with(this.getApplicationContext())
                                .asBitmap().apply(options).load(iconUrl)
                                .submit().get();
                    } catch (Exception e) {
                        // Any load failure, the timeout included, falls back to the launcher icon,
                        // so a large icon is always set.
                        icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    }
                } else {
                    icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                }
                mBuilder.setSmallIcon(R.drawable.ic_stat_logo);
                mBuilder.setColor(ContextCompat.getColor(this, R.color.accent_blue));
                mBuilder.setLargeIcon(icon);
                if (!ApplicationHelper.isNullOrEmpty(imageURL)) {
                    try {
                        RequestOptions options = new RequestOptions().timeout(9000).centerCrop();
                        Bitmap image = Glide.with(this.getApplicationContext()).asBitmap()
                                .apply(options).load(imageURL).submit().get();
                        mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
                    } catch (Exception e) {
                        // If the big image fails to load, no style is set at all, and the
                        // notification shows only its title and text.
                        e.printStackTrace();
                    }
                } else {
                    // This branch always has a non-empty message, since a push with no image needs
                    // text to get this far.
                    mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                }
                // title was defaulted above, so this check always passes.
                if (!ApplicationHelper.isNullOrEmpty(title)) {
                    mBuilder.setContentTitle(title);
                }
                if (!ApplicationHelper.isNullOrEmpty(message)) {
                    mBuilder.setContentText(message);
                }
                mBuilder.setContentIntent(pendingIntent);
                Notification notification = mBuilder.build();
                // The pattern alternates wait and vibrate times in milliseconds: start at once,
                // vibrate 100, pause 200, vibrate 300.
                notification.vibrate = new long[]{0, 100, 200, 300};
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.defaults |= Notification.DEFAULT_LIGHTS;
                // Hide the notification after its selected
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                // Posting with the id of a notification already shown replaces it, so repeated
                // pushes with one session_id update a single entry.
                mNotificationManager.notify(sessionId, notification);
            }
        }
    }
}
