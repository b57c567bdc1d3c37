/*
 * Holds the session ID and background limit, persisting both plus a background timestamp in
 * private shared preferences. Creation loads them and starts a new UUID session if none is stored
 * or the limit has passed; afterwards callers record the timestamp on stop or crash and check the
 * limit on start.
 */
package com.quadator.sessionid

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SessionIdManager constructor(application: Application) {

    var currentSessionId: String
        private set

    private val sharedPreference: SharedPreferences = application.getSharedPreferences(SESSION_PREFERENCE_NAME, Context.MODE_PRIVATE)

    private var currentBackgroundLimitInMilliSec: Long

    init {
        currentBackgroundLimitInMilliSec = sharedPreference.getLong(BACKGROUND_LIMIT_KEY, DEFAULT_BACKGROUND_TIME_LIMIT_MILLI_SEC)
        currentSessionId = sharedPreference.getString(SESSION_ID_KEY, "") ?: ""
        if (checkIfBackgroundLimitHasPassed() || currentSessionId.isEmpty()) {
            resetSessionId()
        }
    }

    fun resetSessionId() {
        currentSessionId = UUID.randomUUID().toString()
        with(sharedPreference.edit()) {
            putString(SESSION_ID_KEY, currentSessionId)
            // commit() writes synchronously, so the new ID is stored before this returns.
            commit()
        }
    }

    fun setTimeStampWhenBackground() {
        with(sharedPreference.edit()) {
            putLong(TS_APP_BACKGROUND_KEY, System.currentTimeMillis())
            commit()
        }
    }

    fun setBackgroundLimitIntervalInMilliSecs(currentBackgroundLimitInMilliSec: Long) {
        this.currentBackgroundLimitInMilliSec = currentBackgroundLimitInMilliSec
        with (sharedPreference.edit()) {
            putLong(BACKGROUND_LIMIT_KEY,currentBackgroundLimitInMilliSec)
            // apply() stores asynchronously, unlike the commits elsewhere; checks use the
            // in-memory field at once.
            apply()
        }
    }

    fun checkIfBackgroundLimitHasPassed(): Boolean {
        // A missing timestamp reads as -1, so the elapsed time is roughly the current epoch time
        // and a first launch counts as past the limit.
        val prevTime = sharedPreference.getLong(TS_APP_BACKGROUND_KEY, -1)
        return (System.currentTimeMillis() - prevTime) > currentBackgroundLimitInMilliSec
    }

    companion object {
        const val SESSION_PREFERENCE_NAME = "session_id_preference"
        const val SESSION_ID_KEY = "SessionId"
        const val TS_APP_BACKGROUND_KEY = "timestamp_app_background_key"
        const val BACKGROUND_LIMIT_KEY = "background_limit_key"
        const val DEFAULT_BACKGROUND_TIME_LIMIT_MILLI_SEC = 30 * 60 * 1000L
    }
}
