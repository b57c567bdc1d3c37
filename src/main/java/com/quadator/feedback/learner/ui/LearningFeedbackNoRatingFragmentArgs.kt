/*
 * Holds the navigation arguments for the no-rating feedback screen and rebuilds them from a Bundle
 * through fromBundle. Each key missing from the bundle falls back to the same default the
 * constructor uses. For example, a bundle holding only rating=4 yields that rating, with every
 * other field at its default.
 */
package com.quadator.feedback.learner.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LearningFeedbackNoRatingFragmentArgs(
    val itemId: String = "null",
    val feedbackType: String? = null,
    val entityType: String? = null,
    val entityUID: String? = null,
    val entityTitle: String? = null,
    val objectUID: String? = null,
    val rating: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LearningFeedbackNoRatingFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this module's classes.
            bundle.classLoader = LearningFeedbackNoRatingFragmentArgs::class.java.classLoader
            // itemId is the only key that rejects a stored null by throwing
            // IllegalArgumentException. A missing key instead gives the literal four-character
            // text "null", not a Kotlin null.
            val itemId = if (bundle.containsKey("itemId")) {
                bundle.getString("itemId")
                    ?: throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
            } else {
                "null"
            }

            // The nullable string keys pass a stored null straight through. A missing rating reads
            // 0, so a bundle holding just itemId="a" yields rating 0.
            return LearningFeedbackNoRatingFragmentArgs(
                itemId = itemId,
                feedbackType = if (bundle.containsKey("feedbackType")) bundle.getString("feedbackType") else null,
                entityType = if (bundle.containsKey("entityType")) bundle.getString("entityType") else null,
                entityUID = if (bundle.containsKey("entityUID")) bundle.getString("entityUID") else null,
                entityTitle = if (bundle.containsKey("entityTitle")) bundle.getString("entityTitle") else null,
                objectUID = if (bundle.containsKey("objectUID")) bundle.getString("objectUID") else null,
                rating = if (bundle.containsKey("rating")) bundle.getInt("rating") else 0
            )
        }
    }
}
