/*
 * Wraps one private SharedPreferences file behind typed getters and setters. String writes let the
 * caller choose commit or apply, while the Boolean, Int, Long and string set setters always use
 * apply. The synchronized string pair locks on this object, which only makes those two methods
 * exclusive with each other. clearPreference empties the whole file, then writes back a chosen set
 * of keys it read beforehand and resets a few counters.
 */
package com.quadator.consumption.databaseModule.preference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class AppSharedPreference @Inject constructor(applicationId: String, application: Application) {
    /**
     * The file is opened once, at construction. Its name is applicationId, and MODE_PRIVATE keeps
     * it private to this app.
     */
    private val sharedPreference: SharedPreferences = application.getSharedPreferences(applicationId, Context.MODE_PRIVATE)


    /**
     * Generates Java overloads so Java callers may leave out commit, which then defaults to apply.
     */
    @JvmOverloads
    fun setString(prefKey: String, value: String?, commit: Boolean = false) {
        val editor = sharedPreference.edit()
        // Putting a null value removes the key, so later reads return the caller's default.
        editor.putString(prefKey, value)
        // commit writes to disk before it returns, and its Boolean result is ignored; apply
        // returns at once.
        if (commit) {
            editor.commit()
        } else editor.apply()
    }

    @JvmOverloads
    fun getString(key: String, value: String? = ""): String? {
        return sharedPreference.getString(key, value)
    }

    fun setStringSynchronized(prefKey: String, value: String?, commit: Boolean = false) {
        // This locks on this instance, so it only excludes getStringSynchronized, not setString or
        // the other readers and writers.
        synchronized(this) {
            val editor = sharedPreference.edit()
            editor.putString(prefKey, value)
            if (commit) {
                editor.commit()
            } else editor.apply()
        }
    }

    fun getStringSynchronized(key: String, value: String?): String? {
        synchronized(this) { return sharedPreference.getString(key, value) }
    }

    /**
     * Appends ",value" unless value is already a whole entry of the stored list. An empty
     * store plus "a" gives ",a". A null value appends nothing, because the list's empty first
     * entry matches "".
     */
    fun appendString(prefKey: String, value: String?, commit: Boolean = false) {
        var tempValue = getString(prefKey, "")
        if (tempValue != null) {
            if (!tempValue.split(",").contains(value?:"")) tempValue += ",$value"
        }
        val editor = sharedPreference.edit()
        editor.putString(prefKey, tempValue)
        if (commit) {
            editor.commit()
        } else editor.apply()
    }

    fun setBoolean(prefKey: String, value: Boolean) {
        val editor = sharedPreference.edit()
        editor.putBoolean(prefKey, value)
        editor.apply()
    }

    fun setInt(prefKey: String, value: Int) {
        val editor = sharedPreference.edit()
        editor.putInt(prefKey, value)
        editor.apply()
    }

    fun setLong(prefKey: String, value: Long) {
        val editor = sharedPreference.edit()
        editor.putLong(prefKey, value)
        editor.apply()
    }

    fun setStringSet(key: String, value: Set<String?>?) {
        val editor = sharedPreference.edit()
        editor.putStringSet(key, value)
        editor.apply()
    }

    fun getStringOrEmpty(key: String): String {
        return sharedPreference.getString(key, "") ?: ""
    }

    fun getStringSet(key: String): Set<String?>? {
        return sharedPreference.getStringSet(key, null)
    }

    fun getInt(key: String, defValue: Int): Int {
        return sharedPreference.getInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return sharedPreference.getLong(key, defValue)
    }

    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return sharedPreference.getBoolean(key, defValue)
    }

    /**
     * Every kept value must be read before the clear, because once the clear is applied a read
     * would return only the default.
     */
    fun clearPreference() {
        val deviceId = getString("device_id")
        val onboardedUser = getString("onboarded_user", "")
        val hasStoreTooltipShown = getString("is_store_tour_card_shown", "")
        val discoveryTutorialShown = getString("discovery_onboarded_user", "")
        val cmsStorePreference = getString("cms_store_data", "")
        val sendTime = getLong("competitive_apps_info_send_time", 0L)

        val practiceOnboardedUser = getString("practice_onboarded_user", "")
        val practiceTooltipShown = getString("practice_tooltips_shown_user", "")
        // The clear uses its own editor and is applied before the restoring edits, each of which
        // applies separately.
        sharedPreference.edit().clear().apply()
        // device_id and cms_store_data come back only if they are non-empty. The other string keys
        // are always rewritten, as "" when they were absent.
        if (deviceId != null && deviceId.isNotEmpty()) {
            setString("device_id", deviceId)
        }
        if (cmsStorePreference != null && cmsStorePreference.isNotEmpty()) {
            setString("cms_store_data", cmsStorePreference)
        }
        // A missing send time is restored as 0.
        setLong("competitive_apps_info_send_time", sendTime)
        setString("onboarded_user", onboardedUser)
        setString("is_store_tour_card_shown", hasStoreTooltipShown)
        setString("discovery_onboarded_user", discoveryTutorialShown)
        // These three counters are not carried over but set to MAX_VALUE, so reads see that value
        // instead of the caller's default.
        setInt("platform_goal_pinned", Integer.MAX_VALUE)
        setInt("purchased_item_count", Integer.MAX_VALUE)
        setLong("platform_goal_time_remaining", Long.MAX_VALUE)
        setString("practice_onboarded_user", practiceOnboardedUser)
        setString("practice_tooltips_shown_user", practiceTooltipShown)
    }
}
