/*
 * Acts as a redirect screen with no UI: it finishes right after onCreate. If the intent is flagged
 * as coming from a notification, it opens an email to support prefilled with the given message and
 * device details.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@WebDeepLink
public class ContactUsRedirectActivity extends MainBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkForNotificationAndThrowIntent(getIntent());
        finish();
    }

    public void checkForNotificationAndThrowIntent(Intent fromIntent) {
        // Without this flag nothing is launched and the activity simply closes.
        boolean fromNotification = fromIntent.getBooleanExtra("from_notification", false);
        String error_message = fromIntent.getStringExtra("message");
        if (fromNotification) {
            // A null message becomes "", so createEmailIntent never calls isEmpty on null from
            // this path.
            error_message = error_message == null ? "" : error_message;
            // Started from the application context, which is why the returned intent carries
            // FLAG_ACTIVITY_NEW_TASK.
            ContactUsRedirectActivity.this.getApplicationContext().startActivity(createEmailIntent("help@support.example", "Payment Failed for Plus course", error_message));
        }
    }

    public Intent createEmailIntent(String to, String message, String code) {
        Context context = QuadatorApplication.getInstance().getApplicationContext();
        HashMap deviceData = ApplicationHelper.createDeviceDataMap();
        Set keys = deviceData.keySet();
        Iterator iterator = keys.iterator();
        // The body is the code text, then a blank line if that text is non-empty, then one line
        // per device-data entry. For example, code "E1" with a single entry k=v gives "E1\n\n k:
        // v\n".
        String body = code;
        if (!code.isEmpty()) {
            body = body + "\n\n";
        }
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // Calls toString on each value, so a null value in the device map would throw.
            body = body + " " + key + ": " + deviceData.get(key).toString() + "\n";
        }
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // The recipient, subject and body are each URI-encoded so that spaces and newlines survive
        // inside the mailto URI.
        emailIntent.setData(Uri.parse("mailto:" + Uri.encode(to) + "?subject=" + Uri.encode(message) + "&body=" + Uri.encode(body)));
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // fall back to a chooser when no app handles mailto links
        List activities = context.getPackageManager().queryIntentActivities(emailIntent, 0);
        if (!activities.isEmpty()) {
            return emailIntent;
        } else {
            // Used when no app handles mailto; the same recipient, subject and body are sent as a
            // plain-text share through a chooser.
            Intent selectorIntent = new Intent(Intent.ACTION_SEND);
            selectorIntent.setType("text/plain");
            selectorIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            selectorIntent.putExtra(Intent.EXTRA_SUBJECT, message);
            selectorIntent.putExtra(Intent.EXTRA_TEXT, body);
            selectorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent i = Intent.createChooser(selectorIntent, "Houston, We have a problem!");
            // The chooser wrapper needs NEW_TASK as well, because it too is launched outside an
            // activity task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return i;
        }
    }
}
