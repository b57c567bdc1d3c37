/*
 * Moves the user JSON and access token from the legacy "SharedPref.Network" preferences into
 * SharedPreferenceSingleton, then wipes the legacy file so the move happens at most once.
 */
package com.quadator.consumption.unacademyapp.migrations

import android.content.Context
import android.content.SharedPreferences

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton

class MigrateOldUserStorageToNewStorage(
    context: Context,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
) {
    private val oldPreferences: SharedPreferences =
        context.getSharedPreferences("SharedPref.Network", Context.MODE_PRIVATE)

    fun migrate() {
        val privateUser = oldPreferences.getString("PrivateUser", null)
        val accessToken = oldPreferences.getString("AccessToken", null)
        // Both values are required. If either is missing, nothing is copied and the old file is
        // kept, so a later call can try again.
        if (privateUser != null && accessToken != null) {
            sharedPreferenceSingleton.setAccessTokenJson(accessToken)
            sharedPreferenceSingleton.setPrivateUserJson(privateUser, true)
            // Clearing comes after both copies, so an exception while copying leaves the legacy
            // data in place.
            oldPreferences.edit().clear().apply()
        }
    }
}
