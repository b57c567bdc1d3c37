/*
 * Keeps client auth data in the private "client_auth" SharedPreferences file, opened from the
 * application context on each call. Only the registration id is written here, and
 * clearAllPreferences wipes every key in that file.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

class ClientAuthPrefHelper {

    /**
     * Helper Class
     */
    public ClientAuthPrefHelper() {
    }

    private static final String CLIENT_AUTH_SPECIFIC = "client_auth";

    private static final String REGISTRATION_ID = "registration_id";

    public static void updateRegistrationId(String token) {
        SharedPreferences.Editor messengerEditor = QuadatorApplication.getInstance().getApplicationContext()
                .getSharedPreferences(CLIENT_AUTH_SPECIFIC, Context.MODE_PRIVATE).edit();
        messengerEditor.putString(REGISTRATION_ID, token);
        // apply writes to disk in the background, but a later read in the same process already
        // sees the new value.
        messengerEditor.apply();
    }

    public static String getRegistrationId() {
        return QuadatorApplication.getInstance().getApplicationContext().getSharedPreferences(
                CLIENT_AUTH_SPECIFIC, Context.MODE_PRIVATE).getString(REGISTRATION_ID, "");
    }

    public static void clearAllPreferences() {
        SharedPreferences.Editor messengerEditor = QuadatorApplication.getInstance().getApplicationContext()
                .getSharedPreferences(CLIENT_AUTH_SPECIFIC, Context.MODE_PRIVATE).edit();
        // Removes every key in client_auth, not only the registration id.
        messengerEditor.clear();
        messengerEditor.apply();
    }
}
