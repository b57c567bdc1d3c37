/*
 * Holds the gameplay parent screen's four navigation arguments, each with a default, and rebuilds
 * them from a Bundle.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompeteGameplayParentFragmentArgs(
    val quizId: String? = null,
    val isResume: Boolean = false,
    val isRematch: Boolean = false,
    val isAutoStart: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompeteGameplayParentFragmentArgs {
            // The class loader is set before any read so the bundle unpacks its contents with this
            // module's classes.
            bundle.classLoader = CompeteGameplayParentFragmentArgs::class.java.classLoader
            // Each key is read only when present, so a missing quiz_id gives null and a missing
            // flag gives false, matching the constructor defaults.
            return CompeteGameplayParentFragmentArgs(
                quizId = if (bundle.containsKey("quiz_id")) bundle.getString("quiz_id") else null,
                isResume = if (bundle.containsKey("is_resume")) bundle.getBoolean("is_resume") else false,
                isRematch = if (bundle.containsKey("is_rematch")) bundle.getBoolean("is_rematch") else false,
                isAutoStart = if (bundle.containsKey("is_auto_start")) bundle.getBoolean("is_auto_start") else false
            )
        }
    }
}
