// Stand-in for com.singular.sdk.Singular of the Singular attribution SDK (not served by Maven
// Central): no attribution session runs here; the app's user id is kept for the session so that
// what the SDK would send with its events is at hand.
package com.singular.sdk;

public final class Singular {
    private static volatile String customUserId;

    private Singular() {
    }

    public static void setCustomUserId(String userId) {
        customUserId = userId;
    }
}
