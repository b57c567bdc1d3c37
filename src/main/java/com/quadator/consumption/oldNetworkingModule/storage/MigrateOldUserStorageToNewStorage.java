/*
 * Copies a stored access token and user JSON from an older preferences file into
 * SharedPreferenceSingleton, then empties the old file so the copy happens only once.
 */
package com.quadator.consumption.oldNetworkingModule.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;

public class MigrateOldUserStorageToNewStorage {
    public SharedPreferences oldPreferences;
    public SharedPreferenceSingleton sharedPreferenceSingleton;

    public MigrateOldUserStorageToNewStorage(Context applicationContext, SharedPreferenceSingleton sharedPreferenceSingleton) {
        this.oldPreferences = applicationContext.getSharedPreferences("SharedPref.Network", Context.MODE_PRIVATE);
        this.sharedPreferenceSingleton = sharedPreferenceSingleton;
    }

    public void migrate() {
        String privateUserJson = oldPreferences.getString("PrivateUser", null);
        String accessToken = oldPreferences.getString("AccessToken", null);
        // Both values must be present; if either is missing nothing is copied and the old file is
        // left as it is.
        if (privateUserJson != null && accessToken != null) {
            sharedPreferenceSingleton.setAccessTokenJson(accessToken);
            sharedPreferenceSingleton.setPrivateUserJson(privateUserJson, true);
            // Cleared only after both setters run, so a later migrate() reads nulls and does
            // nothing; apply() writes in the background.
            oldPreferences.edit().clear().apply();
        }
    }
}
