/*
 * Rebuilds the doubt-solution screen's navigation arguments from a Bundle keyed by snake_case
 * names. Only doubt_uid is required. Every other key falls back to the constructor default when it
 * is absent. The result is an immutable data class holding the uid, demo and reinit flags, section
 * name, availability flag and optional language.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import android.os.Bundle
import androidx.navigation.NavArgs

data class AadDoubtSolutionFragmentArgs(
    val doubtUid: String,
    val isDemoFlow: Boolean = false,
    val shouldReinitReact: Boolean = false,
    val lastPrimarySourceSection: String = "",
    val isSolutionAvailable: Boolean = false,
    val selectedLanguage: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadDoubtSolutionFragmentArgs {
            // The loader is set before any read so that the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = AadDoubtSolutionFragmentArgs::class.java.classLoader
            if (bundle.containsKey("doubt_uid")) {
                // A doubt_uid key that is present but mapped to null is rejected rather than
                // defaulted, so the key must be both present and non-null.
                val doubtUid = bundle.getString("doubt_uid")
                    ?: throw IllegalArgumentException("Argument \"doubt_uid\" is marked as non-null but was passed a null value.")
                val isDemoFlow = if (bundle.containsKey("is_demo_flow")) bundle.getBoolean("is_demo_flow") else false
                val shouldReinitReact = if (bundle.containsKey("should_reinit_react")) bundle.getBoolean("should_reinit_react") else false
                // An absent key yields an empty string, but a present key mapped to null throws.
                // By contrast, selected_language below passes a null value straight through.
                val lastPrimarySourceSection = if (bundle.containsKey("last_primary_source_section")) {
                    bundle.getString("last_primary_source_section")
                        ?: throw IllegalArgumentException("Argument \"last_primary_source_section\" is marked as non-null but was passed a null value.")
                } else ""
                val isSolutionAvailable = if (bundle.containsKey("is_solution_available")) bundle.getBoolean("is_solution_available") else false
                val selectedLanguage = if (bundle.containsKey("selected_language")) bundle.getString("selected_language") else null
                return AadDoubtSolutionFragmentArgs(doubtUid, isDemoFlow, shouldReinitReact, lastPrimarySourceSection, isSolutionAvailable, selectedLanguage)
            } else throw IllegalArgumentException("Required argument \"doubt_uid\" is missing and does not have an android:defaultValue")
        }
    }
}
