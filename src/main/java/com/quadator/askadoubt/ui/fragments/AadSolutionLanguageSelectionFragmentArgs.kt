/*
 * Carries the arguments for the language-selection screen and rebuilds them from a navigation
 * Bundle. fromBundle requires "language_id" and falls back to false for "isLanguageRequired".
 * equals and hashCode cover both fields, so two instances holding the same values compare equal.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public class AadSolutionLanguageSelectionFragmentArgs(
    public val languageId: Int,
    public val isLanguageRequired: Boolean = false
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AadSolutionLanguageSelectionFragmentArgs) return false
        if (languageId != other.languageId) return false
        if (isLanguageRequired != other.isLanguageRequired) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = languageId
        // Folds the flag into the id with the factor 31. For example, languageId 3 with the flag
        // true gives 31 * 3 + 1231 = 1324, since a JVM Boolean hashes to 1231 for true and 1237
        // for false.
        result = 31 * result + isLanguageRequired.hashCode()
        return result
    }

    public override fun toString(): String =
            "AadSolutionLanguageSelectionFragmentArgs(languageId=${languageId}, isLanguageRequired=${isLanguageRequired})"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AadSolutionLanguageSelectionFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = AadSolutionLanguageSelectionFragmentArgs::class.java.classLoader
            val __languageId : Int
            // getInt would return 0 for an absent key, which cannot be told apart from a real id
            // of 0. An absent key therefore throws instead.
            if (bundle.containsKey("language_id")) {
                __languageId = bundle.getInt("language_id")
            } else {
                throw IllegalArgumentException("Required argument \"language_id\" is missing and does not have an android:defaultValue")
            }
            val __isLanguageRequired : Boolean
            // This key is camelCase while "language_id" is snake_case. The sender must use exactly
            // these spellings.
            if (bundle.containsKey("isLanguageRequired")) {
                __isLanguageRequired = bundle.getBoolean("isLanguageRequired")
            } else {
                __isLanguageRequired = false
            }
            return AadSolutionLanguageSelectionFragmentArgs(__languageId, __isLanguageRequired)
        }
    }
}
