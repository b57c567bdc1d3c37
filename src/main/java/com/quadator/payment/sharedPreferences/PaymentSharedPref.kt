/*
 * Keeps payment settings as strings in one private SharedPreferences file, with put and get by key
 * and a full wipe. The companion holds the keys that callers pass in.
 */
package com.quadator.payment.sharedPreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class PaymentSharedPref @Inject constructor(application: Application) {

    /**
     * Opened on first access, so building the class touches no storage.
     */
    val pref: SharedPreferences by lazy {
        application.getSharedPreferences(
            PAYMENT_PREF,
            Context.MODE_PRIVATE
        )
    }

    fun setPrefString(key: String, value: String?) {
        pref.edit().putString(key, value).apply()
    }

    fun getPreString(key: String, defaultValue: String?): String? =
        pref.getString(key, defaultValue)

    fun clearPreference() {
        // Removes every key in the file, the environment and the API key included, and apply()
        // writes the change in the background.
        pref.edit().clear().apply()
    }

    companion object {
        const val PAYMENT_ENVIRONMENT_CHANGE = "payment_env_change_test"
        const val GAMMA_PAY_API_KEY = "gamma_pay_api_key"
        private const val PAYMENT_PREF = "payment_pref"
    }
}
