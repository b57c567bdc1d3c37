/*
 * Rebuilds the rating screen's navigation arguments from a Bundle. Each of the seven keys is read
 * only when present; otherwise the value falls back to the same default the constructor declares.
 * Only itemId is non-null, so it alone can fail, while the other strings simply pass through null.
 */
package com.quadator.feedback.learner.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LearningFeedbackRatingFragmentArgs(
		val itemId: String = "",
		val rating: Int = 0,
		val feedbackType: String? = null,
		val entityType: String? = null,
		val entityUID: String? = null,
		val entityTitle: String? = null,
		val objectUID: String? = null
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): LearningFeedbackRatingFragmentArgs {
			bundle.classLoader = LearningFeedbackRatingFragmentArgs::class.java.classLoader
			val __itemId : String
			if (bundle.containsKey("itemId")) {
				// A present but null itemId throws, while a missing key falls back to "". So a
				// bundle with itemId=null fails, but an empty bundle yields "".
				__itemId = bundle.getString("itemId") ?: throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
			} else {
				__itemId = ""
			}
			val __rating : Int
			if (bundle.containsKey("rating")) {
				// A missing rating becomes 0, which is below the 1 to 5 range the thanks screen
				// indexes by.
				__rating = bundle.getInt("rating")
			} else {
				__rating = 0
			}
			val __feedbackType : String?
			if (bundle.containsKey("feedbackType")) {
				// For these nullable strings, a present null and a missing key both end up as
				// null.
				__feedbackType = bundle.getString("feedbackType")
			} else  {
				__feedbackType = null
			}
			val __entityType : String?
			if (bundle.containsKey("entityType")) {
				__entityType = bundle.getString("entityType")
			} else  {
				__entityType = null
			}
			val __entityUID : String?
			if (bundle.containsKey("entityUID")) {
				__entityUID = bundle.getString("entityUID")
			} else  {
				__entityUID = null
			}
			val __entityTitle : String?
			if (bundle.containsKey("entityTitle")) {
				__entityTitle = bundle.getString("entityTitle")
			} else  {
				__entityTitle = null
			}
			val __objectUID : String?
			if (bundle.containsKey("objectUID")) {
				__objectUID = bundle.getString("objectUID")
			} else  {
				__objectUID = null
			}
			// Arguments are positional, so this order must follow the constructor's parameter
			// order.
			return LearningFeedbackRatingFragmentArgs(__itemId, __rating, __feedbackType, __entityType, __entityUID, __entityTitle, __objectUID)
		}
	}
}
