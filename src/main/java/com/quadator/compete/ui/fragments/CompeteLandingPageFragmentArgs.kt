/*
 * Holds the two navigation arguments for the compete landing page and rebuilds them from a Bundle;
 * a missing key falls back to the same defaults the constructor uses.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompeteLandingPageFragmentArgs(
    val showSyllabus: Boolean = false,
    val scrollToBlock: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompeteLandingPageFragmentArgs {
            bundle.classLoader = CompeteLandingPageFragmentArgs::class.java.classLoader
            val __showSyllabus : Boolean
            // The flag is read under the key "showSyllabus", while the block is read under
            // "scroll_to_block", so a caller must write each value with exactly that key.
            if (bundle.containsKey("showSyllabus")) {
                __showSyllabus = bundle.getBoolean("showSyllabus")
            } else {
                __showSyllabus = false
            }
            val __scrollToBlock : String?
            if (bundle.containsKey("scroll_to_block")) {
                __scrollToBlock = bundle.getString("scroll_to_block")
            } else {
                __scrollToBlock = null
            }
            return CompeteLandingPageFragmentArgs(__showSyllabus, __scrollToBlock)
        }
    }
}
