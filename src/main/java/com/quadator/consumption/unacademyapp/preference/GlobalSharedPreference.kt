/*
 * Wraps one private SharedPreferences file named "GlobalSharedPref" with typed getters and
 * setters. Each write opens an editor and commits with apply(), so the in-memory value changes at
 * once and the disk write happens asynchronously.
 */
package com.quadator.consumption.unacademyapp.preference

import android.app.Application
import android.content.Context
import javax.inject.Inject

class GlobalSharedPreference @Inject constructor(application: Application) {
    private val sharedPreference = application.getSharedPreferences(
        "GlobalSharedPref",
        Context.MODE_PRIVATE
    )

    fun setString(key: String, value: String?) {
        sharedPreference.edit().apply {
            // Writing a null value removes the key, as SharedPreferences treats a null string.
            putString(key, value)
        }.apply()
    }

    fun getString(key: String, defaultValue: String?): String? {
        return sharedPreference.getString(key, defaultValue)
    }

    fun getStringOrEmpty(key: String): String {
        // The empty default plus orEmpty means callers never get null.
        return sharedPreference.getString(key, "").orEmpty()
    }

    fun setInt(key: String, value: Int) {
        sharedPreference.edit().apply {
            putInt(key, value)
        }.apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        // Reading a key stored with another type throws ClassCastException.
        return sharedPreference.getInt(key, defaultValue)
    }

    fun setFloat(key: String, value: Float) {
        sharedPreference.edit().putFloat(key, value).apply()
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return sharedPreference.getFloat(key, defaultValue)
    }

    fun remove(key: String) {
        sharedPreference.edit().apply {
            remove(key)
        }.apply()
    }

    fun setBoolean(key: String, value: Boolean) {
        sharedPreference.edit().apply {
            putBoolean(key, value)
        }.apply()
    }

    /**
     * Gives Java callers a one-argument overload that defaults to false.
     */
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreference.getBoolean(key, defaultValue)
    }

    /**
     * Lets callers write key in preferences.
     */
    operator fun contains(key: String): Boolean {
        return sharedPreference.contains(key)
    }
}
