/*
 * Rebuilds the thanks screen's arguments from a Bundle, defaulting a missing rating to 0 and a
 * missing itemId to "".
 */
package com.quadator.feedback.learner.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LearningFeedbackThanksFragmentArgs(
		val rating: Int = 0,
		val itemId: String = ""
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): LearningFeedbackThanksFragmentArgs {
			bundle.classLoader = LearningFeedbackThanksFragmentArgs::class.java.classLoader
			val __rating : Int
			if (bundle.containsKey("rating")) {
				__rating = bundle.getInt("rating")
			} else {
				__rating = 0
			}
			val __itemId : String
			if (bundle.containsKey("itemId")) {
				// A present but null itemId throws instead of taking the default.
				__itemId = bundle.getString("itemId") ?: throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
			} else {
				__itemId = ""
			}
			// Arguments are passed in constructor order, rating first.
			return LearningFeedbackThanksFragmentArgs(__rating, __itemId)
		}
	}
}
