/*
 * Reads the integer language argument for subject selection from a navigation Bundle; a missing
 * key yields 0, the same value the constructor uses as its default.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubjectSelectionFragmentArgs(val language: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubjectSelectionFragmentArgs {
            bundle.classLoader = SubjectSelectionFragmentArgs::class.java.classLoader
            val language: Int = if (bundle.containsKey("language")) {
                bundle.getInt("language")
            } else {
                0
            }
            return SubjectSelectionFragmentArgs(language)
        }
    }
}
