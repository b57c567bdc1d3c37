/*
 * Singleton wrapper around one private SharedPreferences file that stores a single integer
 * onboarding state; init must run before either accessor, since the lateinit preferences field
 * throws if read unset.
 */
package com.quadator.unacademyhome.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object SharedPrefHelper {
    private const val MODE = Context.MODE_PRIVATE
    private const val PREF_FILE_NAME = "QUADATOR_HOME_MODULE"
    private const val GROUPS_ONBOARDING = "GROUPS_ONBOARDING"

    private lateinit var preferences: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREF_FILE_NAME, MODE)
    }

    fun setOnBoardingState(value: Int){
        // The core-ktx edit block applies asynchronously by default rather than committing.
        preferences.edit {
            putInt(GROUPS_ONBOARDING, value)
        }
    }

    fun getOnBoardingState(): Int{
        // Returns 0 when nothing has been stored yet.
        return preferences.getInt(GROUPS_ONBOARDING, 0)
    }
}
