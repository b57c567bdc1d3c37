/*
 * Describes navigation from the learning thanks screen to the learning Play Store screen. The
 * companion factory wraps an item id and a rating in a data class whose arguments getter copies
 * them into a new Bundle on each read.
 */
package com.quadator.feedback.learner.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.feedback.R

class LearningFeedbackThanksFragmentDirections private constructor() {
  data class ActionLearningThanksFragmentToLearningPlayStoreFragment(
    private val itemId: String = "",
    private val rating: Int = 0
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_learningThanksFragment_to_learningPlayStoreFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These key strings must match the argument names the destination screen reads.
        result.putString("itemId", this.itemId)
        result.putInt("rating", this.rating)
        return result
      }
  }

  public companion object {
    public fun actionLearningThanksFragmentToLearningPlayStoreFragment(
      itemId: String,
      rating: Int
    ): NavDirections =
        ActionLearningThanksFragmentToLearningPlayStoreFragment(itemId, rating)
  }
}
