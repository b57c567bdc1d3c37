// Stand-in for com.singular.sdk.Singular of the Singular attribution SDK (not served by Maven
// Central): no attribution session runs here; the app's user id is kept for the session so that
// what the SDK would send with its events is at hand.
package com.singular.sdk;

public final class Singular {
    private static volatile String customUserId;
    private static volatile String fcmDeviceToken;

    private Singular() {
    }

    public static void setCustomUserId(String userId) {
        customUserId = userId;
    }

    /** The push token that uninstall tracking would use. */
    public static void setFCMDeviceToken(String token) {
        fcmDeviceToken = token;
    }
}
