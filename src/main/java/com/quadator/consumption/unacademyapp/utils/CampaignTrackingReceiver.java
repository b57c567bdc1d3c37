/*
 * Handles install-referrer broadcasts. It logs the referrer, forwards it to the analytics
 * CampaignTrackingService, and stores it under "referrer". For referrers with both UTM keys whose
 * campaign is INVITE_FRIENDS, it also saves the utm_medium value as "invitation_id". Any Throwable
 * is caught and logged, so a malformed broadcast never escapes onReceive.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.analytics.CampaignTrackingService;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;

import javax.inject.Inject;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Inject
    public AppSharedPreference appSharedPreference;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Injection must come first because appSharedPreference is null until it is filled
            // here.
            QuadatorApplication.getInstance().getAppComponent().inject(this);
            String referrer = intent.getStringExtra("referrer");
            LogWrapper.uaLog("Install Referrer", referrer).sendLog();
            Intent referrerIntent = new Intent(context, CampaignTrackingService.class);
            referrerIntent.putExtra("referrer", referrer);
            context.startService(referrerIntent);
            appSharedPreference.setString("referrer", referrer);

            if(referrer != null && referrer.contains("utm_medium") && referrer.contains("utm_campaign")) {
                // For example, "utm_medium=abc&utm_campaign=INVITE_FRIENDS" gives the pairs
                // utm_medium=abc and utm_campaign=INVITE_FRIENDS, so invitation_id becomes "abc".
                // A repeated key keeps its last value.
                String[] pairs = referrer.split("&");
                String invitation_id = "";
                String utm_campaign = "";
                for (String pair : pairs) {
                    String[] keyValue = pair.split("=");
                    if (keyValue[0].equals("utm_medium")) {
                        invitation_id = keyValue[1];
                    }
                    if (keyValue[0].equals("utm_campaign")) {
                        utm_campaign = keyValue[1];
                    }
                }
                if(!ApplicationHelper.isNullOrEmpty(invitation_id) && !ApplicationHelper.isNullOrEmpty(utm_campaign)) {
                    // The campaign name is matched ignoring case. Other campaigns leave any stored
                    // invitation_id untouched.
                    if(utm_campaign.equalsIgnoreCase("INVITE_FRIENDS")) {
                        appSharedPreference.setString("invitation_id", invitation_id);
                    }
                }
            }
        } catch (Throwable ex) {
            Log.e("CampaignTrackingReceiver", "Failed to handle install referrer", ex);
        }
    }
}
