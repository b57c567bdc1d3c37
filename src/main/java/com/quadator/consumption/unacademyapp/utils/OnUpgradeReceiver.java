/*
 * Handles a broadcast whose data URI names a package. When that package is this app, it logs an
 * app-update event, re-registers the device and sets the first_app_open preference. Injection runs
 * on each receive, and any exception, such as missing intent data, is swallowed.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import javax.inject.Inject;

public class OnUpgradeReceiver extends BroadcastReceiver {
    @Inject public GlobalSharedPreference globalSharedPreference;
    @Inject public String applicationId;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            QuadatorApplication.getInstance().getAppComponent().inject(this);
            Uri data = intent.getData();
            String packageName = data.getSchemeSpecificPart();
            if (packageName.equals(applicationId)) {
                LogWrapper.uaLog("App Update", "197495").sendLog();
                QuadatorApplication.getInstance().registerDevice(true);
                globalSharedPreference.setBoolean("first_app_open", true);
            }
        } catch (Exception e) {
        }
    }
}
