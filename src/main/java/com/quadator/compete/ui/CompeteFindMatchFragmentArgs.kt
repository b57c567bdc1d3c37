/*
 * Carries an optional quiz id plus rematch and auto-start flags as navigation arguments, and
 * rebuilds them from a Bundle. Each missing key falls back to the constructor's default of null or
 * false, so an empty Bundle gives (null, false, false).
 */
package com.quadator.compete.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class CompeteFindMatchFragmentArgs(
    val quizId: String? = null,
    val isRematch: Boolean = false,
    val isAutoStart: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompeteFindMatchFragmentArgs {
            // Set before any read so that the Bundle unparcels with this class's loader.
            bundle.classLoader = CompeteFindMatchFragmentArgs::class.java.classLoader
            val __quizId : String?
            if (bundle.containsKey("quiz_id")) {
                __quizId = bundle.getString("quiz_id")
            } else {
                __quizId = null
            }
            val __isRematch : Boolean
            if (bundle.containsKey("is_rematch")) {
                __isRematch = bundle.getBoolean("is_rematch")
            } else {
                __isRematch = false
            }
            val __isAutoStart : Boolean
            if (bundle.containsKey("is_auto_start")) {
                __isAutoStart = bundle.getBoolean("is_auto_start")
            } else {
                __isAutoStart = false
            }
            return CompeteFindMatchFragmentArgs(__quizId, __isRematch, __isAutoStart)
        }
    }
}
