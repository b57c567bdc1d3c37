/*
 * Holds the single optional flag for the tab layout screen and reads it back from a Bundle. A
 * missing key yields false, so the screen opens correctly when no arguments are passed.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public class AadTabLayoutFragmentArgs(
    public val isFromClassSummary: Boolean = false
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AadTabLayoutFragmentArgs) return false
        if (isFromClassSummary != other.isFromClassSummary) return false
        return true
    }

    public override fun hashCode(): Int {
        // Equals the Boolean's own hash: 1231 when true and 1237 when false.
        var result = isFromClassSummary.hashCode()
        return result
    }

    public override fun toString(): String =
            "AadTabLayoutFragmentArgs(isFromClassSummary=${isFromClassSummary})"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AadTabLayoutFragmentArgs {
            bundle.classLoader = AadTabLayoutFragmentArgs::class.java.classLoader
            val __isFromClassSummary : Boolean
            // The key must be spelled "is_from_class_summary" exactly as the sender wrote it. Any
            // other spelling falls through to false.
            if (bundle.containsKey("is_from_class_summary")) {
                __isFromClassSummary = bundle.getBoolean("is_from_class_summary")
            } else {
                __isFromClassSummary = false
            }
            return AadTabLayoutFragmentArgs(__isFromClassSummary)
        }
    }
}
