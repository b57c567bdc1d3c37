/*
 * Keeps a random UUID session id in the private sessionPref store under the key SessionId.
 * setSessionId always overwrites it. resetSessionId replaces it only when it is missing, empty or
 * expired. getSessionId returns an empty string when nothing is stored.
 */
package com.quadator.consumption.unacademyapp.preference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SessionSharedPreference(application: Application) {
    private val sharedPreference: SharedPreferences =
        application.getSharedPreferences("sessionPref", Context.MODE_PRIVATE)

    fun setSessionId() {
        // The inner apply is Kotlin's scope function that stages the edit, and the outer apply is
        // the editor's commit, which writes to memory at once and to disk later.
        sharedPreference.edit().apply {
            putString("SessionId", UUID.randomUUID().toString())
        }.apply()
    }

    fun getSessionId(): String = sharedPreference.getString("SessionId", "") ?: ""

    fun resetSessionId(isSessionExpired: Boolean) {
        val sessionId = sharedPreference.getString("SessionId", "")
        // An expired session forces a new id even when one is stored. A false flag with an
        // existing id leaves that id untouched.
        if (sessionId.isNullOrEmpty() || isSessionExpired) {
            sharedPreference.edit().apply {
                putString("SessionId", UUID.randomUUID().toString())
            }.apply()
        }
    }
}
