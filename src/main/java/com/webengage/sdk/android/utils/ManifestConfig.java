/*
 * Reads SDK settings from the Bundle returned by BitmapEncoder.getMetaData and checks that the app
 * declares what the SDK needs. buildConfig copies each present key into a config builder and a
 * notification channel builder, then returns the built config. validateManifest runs an ordered
 * chain of checks in which the first failure becomes the single error message, which is logged
 * before it returns false. A few gaps, such as WAKE_LOCK and the location permission, are only
 * logged and do not fail validation. hasPermission is the permission test used by those checks.
 */
package com.webengage.sdk.android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;

import com.webengage.sdk.android.EventLogService;
import com.webengage.sdk.android.ExecutorService;
import com.webengage.sdk.android.Logger;
import com.webengage.sdk.android.WebEngageConfig;
import com.webengage.sdk.android.actions.render.WebEngageActivity;
import com.webengage.sdk.android.NotificationChannel2;

import java.util.List;

public class ManifestConfig {

    /**
     * Only keys present in the Bundle reach a setter, so absent keys leave the builder as it was.
     * A null Bundle skips every setter and only builds.
     */
    public static WebEngageConfig buildConfig(Context context) {
        WebEngageConfig.Builder builder = new WebEngageConfig.Builder();

        Bundle applicationBundle = BitmapEncoder.getMetaData(context);

        if(applicationBundle != null) {
            if (applicationBundle.containsKey("com.webengage.sdk.android.environment")) {
                builder.setEnvironment(applicationBundle.getString("com.webengage.sdk.android.environment"));
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.alternate_interface_id")) {
                builder.setAlternateInterfaceId(applicationBundle.getBoolean("com.webengage.sdk.android.alternate_interface_id"));
            }
            
            if (applicationBundle.containsKey("com.webengage.sdk.android.small_icon")) {
                builder.setSmallIcon(applicationBundle.getInt("com.webengage.sdk.android.small_icon"));
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.large_icon")) {
                builder.setLargeIcon(applicationBundle.getInt("com.webengage.sdk.android.large_icon"));
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.accent_color")) {
                builder.setAccentColor(applicationBundle.getInt("com.webengage.sdk.android.accent_color"));
            }

            // Channel name and importance fall back to "Marketing" and 3, so a channel with id
            // "we_wk_push_channel" is always attempted when the Bundle exists.
            String channelName = applicationBundle.containsKey("com.webengage.sdk.android.push.channel.name") ? applicationBundle.getString("com.webengage.sdk.android.push.channel.name") : "Marketing";
            int importance = applicationBundle.containsKey("com.webengage.sdk.android.push.channel.importance") ? applicationBundle.getInt("com.webengage.sdk.android.push.channel.importance") : 3;

            NotificationChannel2.ChannelBuilder channelBuilder = new NotificationChannel2.ChannelBuilder("we_wk_push_channel", channelName, importance);

            if (applicationBundle.containsKey("com.webengage.sdk.android.push.channel.description")) {
                channelBuilder.setDescription(applicationBundle.getString("com.webengage.sdk.android.push.channel.description"));
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.push.channel.group")) {
                channelBuilder.setGroupId(applicationBundle.getString("com.webengage.sdk.android.push.channel.group"));
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.push.channel.light_color")) {
                channelBuilder.setLightColor(applicationBundle.getInt("com.webengage.sdk.android.push.channel.light_color"));
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.push.channel.lock_screen_visibility")) {
                channelBuilder.setVisibility(applicationBundle.getInt("com.webengage.sdk.android.push.channel.lock_screen_visibility"));
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.push.channel.show_badge")) {
                channelBuilder.setShowBadge(applicationBundle.getBoolean("com.webengage.sdk.android.push.channel.show_badge"));
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.push.channel.sound")) {
                channelBuilder.setSound(applicationBundle.getString("com.webengage.sdk.android.push.channel.sound"));
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.push.channel.vibration")) {
                channelBuilder.setShowBadge(applicationBundle.getBoolean("com.webengage.sdk.android.push.channel.vibration"));
            }

            // A failing channel build is logged, and the config is then built without a channel
            // instead of aborting.
            NotificationChannel2 notificationChannel = null;
            try{
                notificationChannel = channelBuilder.build(context);
            }catch(Exception e){
                Logger.e("WebEngage", "Error occurred while building push channel configuration: " + e.toString());
            }
            if(notificationChannel != null) {
                builder.setNotificationChannel(notificationChannel);
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.location_tracking")) {
                builder.setLocationTracking(applicationBundle.getBoolean("com.webengage.sdk.android.location_tracking"));
            }

            if (applicationBundle.containsKey("com.webengage.sdk.android.auto_gcm_registration")) {
                builder.setAutoGcmRegistration(applicationBundle.getBoolean("com.webengage.sdk.android.auto_gcm_registration"));
            }

            // Only String values are accepted, and their first character is dropped to match the
            // "$" prefix that validateManifest requires: "$12345" becomes "12345". Numeric and
            // empty values are ignored here.
            if (applicationBundle.containsKey("com.webengage.sdk.android.project_number")) {
                Object projectNumberObj = applicationBundle.get("com.webengage.sdk.android.project_number");
                if (projectNumberObj instanceof String) {
                    String projectNumber = (String) projectNumberObj;
                    if (projectNumber.length() > 0) {
                        builder.setProjectNumber((projectNumber.substring(1)));
                    }
                }

            }

            // toString lets a key stored as a number or as a string be used alike.
            if (applicationBundle.containsKey("com.webengage.sdk.android.key")) {
                Object value = applicationBundle.get("com.webengage.sdk.android.key");
                if (value != null) {
                    builder.setKey(value.toString());
                }
            }
            
            if (applicationBundle.containsKey("com.webengage.sdk.android.debug")) {
                builder.setDebug(applicationBundle.getBoolean("com.webengage.sdk.android.debug"));
            }
        }

        return builder.build();
    }

    /**
     * Each check runs only while errorMessage is still null, so the first failure wins and its
     * text is the one logged. The order of the checks decides which problem is reported when
     * several exist.
     */
    public static Boolean validateManifest(Context context, boolean autoGcmEnabled, boolean isLocationTrackingEnabled) {

        Bundle applicationInfo = BitmapEncoder.getMetaData(context);

        String errorMessage = null;

        if(applicationInfo != null) {

            // A key that is present but null or empty counts as invalid, and a missing one as
            // absent. A null Bundle skips the key and environment checks entirely.
            if (applicationInfo.containsKey("com.webengage.sdk.android.key")) {
                Object obj = applicationInfo.get("com.webengage.sdk.android.key");
                if (obj == null || obj.toString().length() < 1) {
                    errorMessage = "AndroidManifest contains Invalid WebEngage Key";
                }
            } else {
                errorMessage = "AndroidManifest missing WebEngage Key";
            }

            if (errorMessage == null && applicationInfo.containsKey("com.webengage.sdk.android.environment")) {
                String val = applicationInfo.getString("com.webengage.sdk.android.environment");
                // When the environment key is given, only "gce" and "aws" are accepted.
                if( val == null || !("gce".equals(val) || "aws".equals(val))){
                    errorMessage = "AndroidManifest contains unknown value for key: com.webengage.sdk.android.environment";
                }
            }

        }

        if(errorMessage == null && !hasPermission("android.permission.INTERNET", context)) {
            errorMessage = "AndroidManifest missing required permission : android.permission.INTERNET";
        }

        // A missing WAKE_LOCK permission is only logged, and validation continues.
        if(errorMessage == null && !hasPermission("android.permission.WAKE_LOCK", context)) {
            Logger.e("WebEngage", "AndroidManifest missing required permission : android.permission.WAKE_LOCK");
        }

        if(errorMessage == null) {
            // An explicit component Intent resolves only if the service is declared, so a null
            // ResolveInfo means the declaration is missing.
            Intent intent = new Intent(context, EventLogService.class);
            ResolveInfo resolveService = context.getPackageManager().resolveService(intent, 0);
            if (resolveService == null) {
                errorMessage = "AndroidManifest missing required service : " + EventLogService.class.getCanonicalName();
            }
        }

        if(errorMessage == null) {
            Intent intent = new Intent(context, ExecutorService.class);
            ResolveInfo resolveService = context.getPackageManager().resolveService(intent, 0);
            if (resolveService == null) {
                errorMessage = "AndroidManifest missing required service : " + ExecutorService.class.getCanonicalName();
            }
        }

        if(errorMessage == null) {

            // With automatic registration on, a receiver must answer the C2DM RECEIVE action for
            // this package with a filter holding exactly two actions, one of them the SDK action.
            if (autoGcmEnabled) {

                Intent intent = new Intent();
                intent.setAction("com.google.android.c2dm.intent.RECEIVE");
                intent.addCategory(context.getPackageName());

                PackageManager pm = context.getPackageManager();
                boolean found = false;
                // GET_RESOLVED_FILTER makes each ResolveInfo carry its matching filter, which the
                // action checks below read.
                List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(intent,PackageManager.GET_RESOLVED_FILTER);
                if(resolveInfos != null && resolveInfos.size() > 0){
                    for(ResolveInfo resolveInfo : resolveInfos){
                        IntentFilter intentFilter = resolveInfo.filter;
                        if(intentFilter != null && intentFilter.countActions() == 2 && intentFilter.hasAction("com.webengage.sdk.android.intent.ACTION")){
                            found = true;
                            break;
                        }
                    }
                }

                if (!found) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Auto GCM Registration flag found true but AndroidManifest is missing receiver:\n");
                    builder.append(" <receiver android:name=\"com.webengage.sdk.android.WebEngageReceiver\"\n");
                    builder.append("android:permission=\"com.google.android.c2dm.permission.SEND\">\n");
                    builder.append("<intent-filter>\n");
                    builder.append(" <action android:name=\"com.google.android.c2dm.intent.RECEIVE\" />\n");
                    builder.append("   <action android:name=\"com.webengage.sdk.android.intent.ACTION\" />\n");
                    builder.append("   <category android:name=\"").append(context.getPackageName()).append("\" />\n");
                    builder.append(" </intent-filter>\n");
                    builder.append("</receiver>\n");
                    errorMessage =  builder.toString();
                } else {

                    if(applicationInfo != null) {

                        if (applicationInfo.containsKey("com.webengage.sdk.android.project_number")) {
                            Object projectNumberObj = applicationInfo.get("com.webengage.sdk.android.project_number");
                            // A purely numeric meta-data value arrives as a Number, so that
                            // message asks for a "$" prefix. A String must be non-empty and start
                            // with "$", and values of any other type pass without error.
                            if (projectNumberObj instanceof Number) {
                                errorMessage = "Please append a $ sign in the value of meta-data com.webengage.sdk.android.project_number mentioned in AndroidManifest.xml";
                            }else if (projectNumberObj instanceof String) {
                                String projectNumber = (String) projectNumberObj;
                                if (projectNumber.length() == 0 || !projectNumber.startsWith("$")) {
                                    errorMessage = "Found an invalid value in meta-data com.webengage.sdk.android.project_number mentioned in AndroidManifest.xml";
                                }
                            }

                        } else {
                            errorMessage = "AndroidManifest missing GCM Project Number";
                        }

                    }
                }

            } else {

                // With automatic registration off, a receiver for the SDK action is needed
                // instead.
                Intent intent = new Intent();
                intent.setAction("com.webengage.sdk.android.intent.ACTION");
                intent.addCategory(context.getPackageName());

                PackageManager pm = context.getPackageManager();
                boolean found = false;
                List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(intent, PackageManager.GET_RESOLVED_FILTER);
                if(resolveInfos != null && resolveInfos.size() > 0){
                    for(ResolveInfo resolveInfo : resolveInfos){
                        IntentFilter intentFilter = resolveInfo.filter;
                        if(intentFilter != null){
                            // A single-action filter with the SDK action satisfies the check. So
                            // does a two-action filter with RECEIVE when a project number is also
                            // present, though that case logs advice to set the auto-registration
                            // flag. The loop does not stop on a match, so every receiver is
                            // inspected and the advice can be logged more than once.
                            if(intentFilter.countActions() == 1 && intentFilter.hasAction("com.webengage.sdk.android.intent.ACTION")){
                                found = true;
                            }else if(intentFilter.countActions() == 2 && intentFilter.hasAction("com.google.android.c2dm.intent.RECEIVE")
                                    && applicationInfo != null && applicationInfo.containsKey("com.webengage.sdk.android.project_number")){
                                Logger.e("WebEngage", "Please insert below meta-data tag inside application tag of your AndroidManifest file:\n <meta-data\n            android:name=\"com.webengage.sdk.android.auto_gcm_registration\"\n            android:value=\"true\"/>");

                                found = true;
                            }
                        }
                    }
                }

                if (!found) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Auto GCM Registration flag found false but AndroidManifest is missing receiver:\n");
                    builder.append(" <receiver\n    android:name=\"com.webengage.sdk.android.WebEngageReceiver\">\n    <intent-filter>\n        <action android:name=\"com.webengage.sdk.android.intent.ACTION\" />\n        <category android:name=\"").append(context.getPackageName()).append("\" />\n    </intent-filter>\n</receiver>\n");
                    errorMessage = builder.toString();
                }

            }

        }

        if(errorMessage == null && isLocationTrackingEnabled){
            // The missing permission is only logged, and only below API level 23 (M); at M and
            // above it goes unreported here.
            if(!hasPermission("android.permission.ACCESS_FINE_LOCATION",context ) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                Logger.e("WebEngage", "Location Tracking flag found as true but AndroidManifest is missing required permission : android.permission.ACCESS_FINE_LOCATION");
            }
        }

        if(errorMessage == null) {
            Intent intent = new Intent();
            // The activity is resolved with an explicit class through the application context, so
            // a null result means it is not declared. This is the last check that can fail
            // validation.
            intent.setClass(context.getApplicationContext(), WebEngageActivity.class);
            ResolveInfo resolveInfo = context.getApplicationContext().getPackageManager().resolveActivity(intent, 0);
            if (resolveInfo == null) {
                Logger.e("WebEngage", "AndroidManifest is missing WebEngage Activity : " + WebEngageActivity.class.getCanonicalName());
                errorMessage = "Pleas add this to manifest : " +
                        "<activity android:name=\"com.webengage.sdk.android.actions.render.WebEngageActivity\"\n" +
                        "            android:theme=\"@android:style/Theme.Translucent\"\n" +
                        "            android:configChanges=\"orientation|screenSize\"\n" +
                        "            />";
            }
        }

        // The Boolean result is never null: true when every fatal check passed, false after
        // logging the first error.
        if (errorMessage == null) {
            return true;
        } else {
            Logger.e("WebEngage", errorMessage);
            return false;
        }

    }

    /**
     * Checks the permission against this app's own package and returns true only for
     * PERMISSION_GRANTED.
     */
    public static boolean hasPermission(String permission, Context context) {
        PackageManager packageManager = context.getPackageManager();
        int hasPermission = packageManager.checkPermission(permission, context.getPackageName());
        return (hasPermission == PackageManager.PERMISSION_GRANTED);

    }
}
