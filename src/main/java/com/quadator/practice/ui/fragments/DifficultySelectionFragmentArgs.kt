/*
 * Holds the navigation arguments for the difficulty screen and rebuilds them from a Bundle.
 * fromBundle reads language as an int, falling back to 0, and requires a non-null concept_uid. The
 * topology_name and topology_uid keys are optional and become null when absent.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class DifficultySelectionFragmentArgs(
    val language: Int = 0,
    val conceptUid: String,
    val topologyName: String? = null,
    val topologyUid: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DifficultySelectionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.classLoader = DifficultySelectionFragmentArgs::class.java.classLoader
            // A bundle with no "language" key yields language 0.
            val __language = if (bundle.containsKey("language")) {
                bundle.getInt("language")
            } else {
                0
            }
            // A missing key and a key holding null fail with different messages. Both throw before
            // any object is built.
            if (!bundle.containsKey("concept_uid")) {
                throw IllegalArgumentException("Required argument \"concept_uid\" is missing and does not have an android:defaultValue")
            } else {
                val __conceptUid = bundle.getString("concept_uid")
                if (__conceptUid == null) {
                    throw IllegalArgumentException("Argument \"concept_uid\" is marked as non-null but was passed a null value.")
                } else {
                    // A key that is present but holds null gives the same null as an absent key.
                    val __topologyName: String? = if (bundle.containsKey("topology_name")) {
                        bundle.getString("topology_name")
                    } else null
                    val __topologyUid: String? = if (bundle.containsKey("topology_uid")) {
                        bundle.getString("topology_uid")
                    } else null
                    return DifficultySelectionFragmentArgs(
                        language = __language,
                        conceptUid = __conceptUid,
                        topologyName = __topologyName,
                        topologyUid = __topologyUid
                    )
                }
            }
        }
    }
}
