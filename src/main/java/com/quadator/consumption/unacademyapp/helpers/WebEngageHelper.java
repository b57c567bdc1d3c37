/*
 * Wraps the WebEngage SDK's user and analytics handles for login, logout, profile attributes and
 * event tracking. initialize must run first because it fills both public handles; until then
 * login, logout and sendEvent do nothing. Exceptions inside initialize, login and sendEvent are
 * printed and swallowed, not thrown.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;

import java.util.HashMap;
import java.util.Map;

public class WebEngageHelper {
    public User weUser;
    public Analytics weAnalytics;

    private static final String VERSION_CODE_ATTRIBUTE_KEY = "latest_app_version_code";
    private static final String DEVICE_TYPE_ATTRIBUTE_KEY = "latest_device_type";
    private static final String DEVICE_TYPE_VALUE_ANDROID = "Android";


    public void initialize() {
        try {
            weUser = WebEngage.get().user();
            weAnalytics = WebEngage.get().analytics();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public User getUser() {
        return this.weUser;
    }

    /**
     * Logs in with the uid of the current private user from AuthUtil and then sets the device
     * attributes. Any exception from either step, including one from a null private user, is
     * printed and swallowed.
     */
    public void login() {
        if (weUser != null) {
            PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
            try {
                weUser.login(privateUser.getUid());
                setDeviceAttributes();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void logout() {
        if (weUser != null) {
            weUser.logout();
        }
    }

    /**
     * Sets the app version code and the device type "Android" on the user profile. weUser is not
     * null-checked here, so initialize must have filled it first.
     */
    public void setDeviceAttributes() {
        weUser.setAttributes(new HashMapBuilder()
                .add(VERSION_CODE_ATTRIBUTE_KEY, 197495)
                .add(DEVICE_TYPE_ATTRIBUTE_KEY, DEVICE_TYPE_VALUE_ANDROID)
                .build());
    }

    /**
     * Puts msg under the "msg" key into the caller's map, or into a new map when it is null. It
     * then trims the event name and tracks the event only if analytics is set. A null event name
     * throws, and the exception is caught and printed.
     */
    public void sendEvent(String eventName, String msg, Map<String, Object> attributes) {
        try {
            if (attributes == null)
                attributes = new HashMap<>();
            attributes.put("msg", msg);
            eventName = eventName.trim(); //Removing leading and trailing spaces, if any
            if (weAnalytics != null) {
                weAnalytics.track(eventName, attributes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
