/*
 * Holds the two optional strings a routing screen is opened with, a screen name and a quiz id. It
 * reads them from a Bundle and gives null for any key that is absent.
 */
package com.quadator.compete.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class CompeteNavFragmentArgs(
    val screenName: String? = null,
    val competeQuizId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompeteNavFragmentArgs {
            // Assigned before any get so that the Bundle reads with this class's loader.
            bundle.classLoader = CompeteNavFragmentArgs::class.java.classLoader
            val __screenName : String?
            if (bundle.containsKey("screen_name")) {
                __screenName = bundle.getString("screen_name")
            } else {
                __screenName = null
            }
            val __competeQuizId : String?
            if (bundle.containsKey("compete_quiz_id")) {
                __competeQuizId = bundle.getString("compete_quiz_id")
            } else {
                __competeQuizId = null
            }
            return CompeteNavFragmentArgs(__screenName, __competeQuizId)
        }
    }
}
