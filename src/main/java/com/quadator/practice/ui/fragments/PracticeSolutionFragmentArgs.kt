/*
 * Holds the navigation arguments for a solution screen: a nullable session uid and an int.
 * fromBundle rebuilds them from a Bundle, using the same defaults as the constructor when a key is
 * absent.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class PracticeSolutionFragmentArgs(
    val sessionUid: String? = null,
    val questionViewed: Int = 30
) : NavArgs {

    override fun toString(): String {
        return "PracticeSolutionFragmentArgs(" +
                "sessionUid=" + sessionUid +
                ", questionViewed=" + questionViewed +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PracticeSolutionFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.classLoader = PracticeSolutionFragmentArgs::class.java.classLoader
            return PracticeSolutionFragmentArgs(
                sessionUid = if (bundle.containsKey("session_uid")) {
                    bundle.getString("session_uid")
                } else {
                    null
                },
                questionViewed = if (bundle.containsKey("question_viewed")) {
                    bundle.getInt("question_viewed")
                } else {
                    30
                }
            )
        }
    }
}
