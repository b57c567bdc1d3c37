/*
 * Copies a saved access token and private user JSON from the legacy SharedPref.Network file into
 * SharedPreferenceSingleton, then empties that legacy file.
 */
package com.quadator.app.migrations

import android.content.Context
import android.content.SharedPreferences
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton

class MigrateOldUserStorageToNewStorage(
    context: Context,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    ) {
    private val oldPreferences: SharedPreferences = context.getSharedPreferences("SharedPref.Network", Context.MODE_PRIVATE)
    fun migrate(){
        val privateUserJson = oldPreferences.getString("PrivateUser", null)
        val accessToken = oldPreferences.getString("AccessToken", null)
        // Both values must be present; if either is missing, nothing is copied and the old file
        // stays as it is.
        if(privateUserJson != null && accessToken != null) {
            sharedPreferenceSingleton.setAccessTokenJson(accessToken)
            sharedPreferenceSingleton.setPrivateUserJson(privateUserJson, true)
            // Clearing comes last, so a later call reads nulls and does nothing; apply writes
            // asynchronously.
            oldPreferences.edit().clear().apply()
        }
    }
}
