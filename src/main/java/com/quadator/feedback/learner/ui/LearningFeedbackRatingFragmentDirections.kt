/*
 * Builds the navigation actions that leave the rating screen. Each action class pairs an action ID
 * with a Bundle holding rating and itemId. Callers create them through the companion factories,
 * because the outer class cannot be instantiated.
 */
package com.quadator.feedback.learner.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.feedback.R

class LearningFeedbackRatingFragmentDirections private constructor() {
	data class ActionLearningRatingFragmentToLearningThanksFragment(
			val rating: Int = 0,
			val itemId: String = ""
	) : NavDirections {
		override val actionId: Int
			get() = R.id.action_learningRatingFragment_to_learningThanksFragment
		
		override val arguments: Bundle
			get() {
			val result = Bundle()
			// "rating" and "itemId" are the keys LearningFeedbackThanksFragmentArgs.fromBundle
			// reads. Renaming either one makes the receiver silently fall back to its default.
			result.putInt("rating", this.rating)
			result.putString("itemId", this.itemId)
			return result
		}
	}
	
	data class ActionLearningRatingFragmentToLearningPlayStoreFragment(
			val itemId: String = "",
			val rating: Int = 0
	) : NavDirections {
		override val actionId: Int
			get() = R.id.action_learningRatingFragment_to_learningPlayStoreFragment
		
		override val arguments: Bundle
			get() {
			val result = Bundle()
			result.putString("itemId", this.itemId)
			result.putInt("rating", this.rating)
			return result
		}
	}
	
	companion object {
		fun actionLearningRatingFragmentToLearningThanksFragment(rating: Int,
				itemId: String): NavDirections = ActionLearningRatingFragmentToLearningThanksFragment(rating, itemId)
		
		/**
		 * The parameter order is itemId then rating, the reverse of the thanks factory. The
		 * differing types keep a swapped call from compiling.
		 */
		fun actionLearningRatingFragmentToLearningPlayStoreFragment(itemId: String,
				rating: Int): NavDirections = ActionLearningRatingFragmentToLearningPlayStoreFragment(itemId, rating)
	}
}
