/*
 * Builds the navigation requests that lead from the learning feedback navigation screen to four
 * destinations: the rating, no-rating, Play Store and thanks screens. Each nested data class pairs
 * a fixed action id from R.id with the values it carries. Its arguments getter copies those values
 * into a Bundle under keys that match the property names. The companion's factory functions take
 * every value explicitly and return the matching class typed as NavDirections, so callers can pass
 * the result straight to a NavController's navigate. The private constructor leaves the companion
 * as the only entry point.
 */
package com.quadator.feedback.learner.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.feedback.R

class LearningFeedbackNavigationFragmentDirections private constructor() {
  /**
   * Carries the item, the star rating and the optional feedback and entity details to the rating
   * screen. As a data class, two instances holding equal values compare equal.
   */
  public data class ActionLearningFeedbackNavigationFragmentToLearningRatingFragment(
    public val itemId: String = "",
    public val rating: Int = 0,
    public val feedbackType: String? = null,
    public val entityType: String? = null,
    public val entityUID: String? = null,
    public val entityTitle: String? = null,
    public val objectUID: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_learningFeedbackNavigationFragment_to_learningRatingFragment

    /**
     * A new Bundle is built on each read, so changes made to one returned Bundle never reach later
     * reads. Null strings are stored as null entries under their keys rather than left out. The
     * rating is stored as an Int, so the receiving side must read it with the Int getter.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        result.putInt("rating", this.rating)
        result.putString("feedbackType", this.feedbackType)
        result.putString("entityType", this.entityType)
        result.putString("entityUID", this.entityUID)
        result.putString("entityTitle", this.entityTitle)
        result.putString("objectUID", this.objectUID)
        return result
      }
  }

  /**
   * Takes the same values as the rating action, but with rating last in the parameter list, so
   * positional calls must follow this order.
   */
  public data class ActionLearningFeedbackNavigationFragmentToLearningNoRatingFragment(
    public val itemId: String = "null",
    public val feedbackType: String? = null,
    public val entityType: String? = null,
    public val entityUID: String? = null,
    public val entityTitle: String? = null,
    public val objectUID: String? = null,
    public val rating: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_learningFeedbackNavigationFragment_to_learningNoRatingFragment

    /**
     * Writes the same keys as the rating action, so the rating screen and this screen can read
     * their arguments the same way.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        result.putString("feedbackType", this.feedbackType)
        result.putString("entityType", this.entityType)
        result.putString("entityUID", this.entityUID)
        result.putString("entityTitle", this.entityTitle)
        result.putString("objectUID", this.objectUID)
        result.putInt("rating", this.rating)
        return result
      }
  }

  /**
   * Only the item and the rating reach the Play Store screen; the feedback and entity details are
   * not passed on.
   */
  public data class ActionLearningFeedbackNavigationFragmentToLearningPlayStoreFragment(
    public val itemId: String = "",
    public val rating: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_learningFeedbackNavigationFragment_to_learningPlayStoreFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        result.putInt("rating", this.rating)
        return result
      }
  }

  /**
   * Rating comes before itemId here, the reverse of the Play Store action, so positional calls
   * such as the companion's must keep that order.
   */
  public data class ActionLearningFeedbackNavigationFragmentToLearningThanksFragment(
    public val rating: Int = 0,
    public val itemId: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_learningFeedbackNavigationFragment_to_learningThanksFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("rating", this.rating)
        result.putString("itemId", this.itemId)
        return result
      }
  }

  public companion object {
    /**
     * Unlike the constructors, these factories have no defaults, so each caller must supply every
     * value, nulls included.
     */
    public fun actionLearningFeedbackNavigationFragmentToLearningRatingFragment(
      itemId: String,
      rating: Int,
      feedbackType: String?,
      entityType: String?,
      entityUID: String?,
      entityTitle: String?,
      objectUID: String?,
    ): NavDirections =
        ActionLearningFeedbackNavigationFragmentToLearningRatingFragment(itemId, rating,
            feedbackType, entityType, entityUID, entityTitle, objectUID)

    public fun
        actionLearningFeedbackNavigationFragmentToLearningNoRatingFragment(itemId: String,
        feedbackType: String?, entityType: String?, entityUID: String?, entityTitle: String?,
        objectUID: String?, rating: Int): NavDirections =
        ActionLearningFeedbackNavigationFragmentToLearningNoRatingFragment(itemId, feedbackType,
            entityType, entityUID, entityTitle, objectUID, rating)

    public fun actionLearningFeedbackNavigationFragmentToLearningPlayStoreFragment(itemId: String,
        rating: Int): NavDirections =
        ActionLearningFeedbackNavigationFragmentToLearningPlayStoreFragment(itemId, rating)

    public fun actionLearningFeedbackNavigationFragmentToLearningThanksFragment(rating: Int,
        itemId: String): NavDirections =
        ActionLearningFeedbackNavigationFragmentToLearningThanksFragment(rating, itemId)
  }
}
