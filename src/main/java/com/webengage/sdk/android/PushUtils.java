/*
 * Static helpers for push notifications that share no state. One picks the time zone for a
 * timer-style notification, using either the device default or the account offset held by
 * DataHolder. Another checks that the timer service entry in this app's own package info declares
 * a foreground service type whose matching permission is granted. A third flattens a JSON object
 * string into a string-to-string map.
 */
package com.webengage.sdk.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.webengage.sdk.android.actions.database.DataHolder;
import com.webengage.sdk.android.actions.render.PushNotificationData;

import j$.util.DesugarTimeZone;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class PushUtils {

    /**
     * The timer data's zone setting selects the source. "USER" copies the device default zone and
     * "ACCOUNT" builds a GMT id from the stored offset. Any other value returns null, so callers
     * must handle a null zone.
     */
    public static TimeZone getTimeZone(PushNotificationData notificationData){
        if(notificationData.getTimerStyleData().getTimeZone().equals("USER")) {
            return DesugarTimeZone.getTimeZone(TimeZone.getDefault().getID());
        } else if (notificationData.getTimerStyleData().getTimeZone().equals("ACCOUNT")){
            // Account offset in seconds, turned into a "GMT+h:m" id
            long offset = DataHolder.get().getTimeZoneOffset();
            // Example: an offset of 19800 gives 19800/3600 = 5 hours and (19800 % 3600)/60 = 30
            // minutes, so "GMT+5:30". For -16200 no "+" is added, because the integer division
            // already yields -4 and Math.abs keeps the minutes positive, giving "GMT-4:30".
            return DesugarTimeZone.getTimeZone("GMT" + (offset >= 0 ? "+" : "") + (offset / 3600)
                    + ":" + ((Math.abs(offset) % 3600) / 60));
        }
        return null;
    }

    /**
     * Returns true only when the timer service's declared type maps to a permission that
     * PermissionUtils reports as held, or when the type is the short-service value. Every other
     * path returns false, including a failed package lookup.
     */
    public static boolean isForegroundServiceTypeAdded(Context _context) {
        try {
            Integer foregroundServiceType = null;
            ServiceInfo[] services = _context.getPackageManager().getPackageInfo(_context.getPackageName(),
                    PackageManager.GET_SERVICES | PackageManager.GET_PERMISSIONS).services;
            for (ServiceInfo serviceInfo : services) {

                // getForegroundServiceType exists only from API 29, so on older devices the type
                // stays null and the method returns false.
                if (serviceInfo.name.equals("com.webengage.sdk.android.actions.render.TimerService") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    foregroundServiceType = serviceInfo.getForegroundServiceType();
                }
            }
            // No foreground service type found for the timer service
            if (foregroundServiceType == null) {
                return false;
            }

            // The switch compares the whole value for equality, so a service declaring several
            // types at once, such as camera together with microphone, matches no case and falls
            // through to false.
            switch (foregroundServiceType) {
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA:
                    return PermissionUtils.hasPermission(Manifest.permission.FOREGROUND_SERVICE_CAMERA, _context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE:
                    return PermissionUtils.hasPermission(Manifest.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE, _context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC:
                    return PermissionUtils.hasPermission(Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC, _context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION:
                    return PermissionUtils.hasPermission(Manifest.permission.FOREGROUND_SERVICE_LOCATION, _context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK:
                    return PermissionUtils.hasPermission(Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK, _context);

                case ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH:
                    return PermissionUtils.hasPermission(Manifest.permission.FOREGROUND_SERVICE_HEALTH, _context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION:
                    return PermissionUtils.hasPermission(Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION, _context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE:
                    return PermissionUtils.hasPermission(Manifest.permission.FOREGROUND_SERVICE_MICROPHONE, _context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL:
                    return PermissionUtils.hasPermission(Manifest.permission.FOREGROUND_SERVICE_PHONE_CALL, _context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED:
                    return PermissionUtils.hasPermission(Manifest.permission.FOREGROUND_SERVICE_SYSTEM_EXEMPTED, _context);

                // This case and the next pass permission names as literal strings rather than
                // Manifest constants.
                case 0x40000000:
                    return PermissionUtils.hasPermission("android.permission.FOREGROUND_SERVICE_SPECIAL_USE", _context);

                case ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING :
                    return PermissionUtils.hasPermission("android.permission.FOREGROUND_SERVICE_REMOTE_MESSAGING", _context);

                // Short service type needs no extra permission
                case 2048:
                    return true;
            }
            return false;

        } catch (PackageManager.NameNotFoundException e) {
            // The lookup targets this app's own package name, so this path is only logged and then
            // ends in false.
            Logger.d("WebEngage","Foreground service type name not found");
        }
        return false;
    }

    /**
     * Each top-level value is read with getString, which turns non-string values into text: the
     * number 5 becomes "5", and a nested object becomes its JSON text. Invalid or null input ends
     * in the catch, which returns the entries added so far, often none.
     */
    public static Map<String, String> prepareMap (String jsonString) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keysItr = jsonObject.keys();
            while(keysItr.hasNext()) {
                String key = keysItr.next();
                String value = jsonObject.getString(key);
                map.put(key, value);
            }
        } catch (Exception e) {
            // Do Nothing
        }
        return map;
    }

}
