/*
 * Rebuilds the result screen's navigation arguments from a Bundle. The quiz id is read from
 * "quiz_id" and is null when that key is absent.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompeteResultScreenFragmentArgs(
    val quizId: String? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CompeteResultScreenFragmentArgs {
            // The class loader is set before any values are read.
            bundle.classLoader = CompeteResultScreenFragmentArgs::class.java.classLoader
            return CompeteResultScreenFragmentArgs(
                bundle.containsKey("quiz_id").let {
                    if (it) bundle.getString("quiz_id") else null
                }
            )
        }
    }
}
