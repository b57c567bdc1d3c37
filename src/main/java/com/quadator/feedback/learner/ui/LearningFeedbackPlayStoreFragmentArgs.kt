/*
 * Holds itemId and rating for the Play Store screen and rebuilds them from a Bundle. Missing keys
 * take the constructor defaults: an empty itemId and a rating of 0.
 */
package com.quadator.feedback.learner.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LearningFeedbackPlayStoreFragmentArgs(
    val itemId: String = "",
    val rating: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LearningFeedbackPlayStoreFragmentArgs {
            bundle.classLoader = LearningFeedbackPlayStoreFragmentArgs::class.java.classLoader
            // An itemId key that is present but null throws IllegalArgumentException instead of
            // falling back to the default.
            val itemId = if (bundle.containsKey("itemId")) {
                bundle.getString("itemId")
                    ?: throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            return LearningFeedbackPlayStoreFragmentArgs(
                itemId = itemId,
                rating = if (bundle.containsKey("rating")) bundle.getInt("rating") else 0
            )
        }
    }
}
