/*
 * Declares a single accessor for SharedPreferences that may return null.
 */
package com.quadator.consumption.databaseModule.dagger

import android.content.SharedPreferences

interface ApplicationSharedPrefProvider {
    fun getAppSharedPref(): SharedPreferences?
}
