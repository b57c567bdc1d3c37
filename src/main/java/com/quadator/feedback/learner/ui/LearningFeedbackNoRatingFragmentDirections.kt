/*
 * Builds the navigation action from the no-rating feedback screen to the rating screen, pairing
 * the action's resource id with a Bundle of its arguments. The companion factory takes every
 * argument explicitly and returns the data class typed as NavDirections. The bundle keys match the
 * key strings that LearningFeedbackNoRatingFragmentArgs.fromBundle reads.
 */
package com.quadator.feedback.learner.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.feedback.R

/**
 * The private constructor means this class is never instantiated; it serves only as a namespace
 * for the action type and its factory.
 */
class LearningFeedbackNoRatingFragmentDirections private constructor() {

    /**
     * The defaults here differ from LearningFeedbackNoRatingFragmentArgs: itemId defaults to an
     * empty string rather than the text "null".
     */
    data class ActionLearningNoRatingFragmentToLearningRatingFragment(
        val itemId: String = "",
        val rating: Int = 0,
        val feedbackType: String? = null,
        val entityType: String? = null,
        val entityUID: String? = null,
        val entityTitle: String? = null,
        val objectUID: String? = null
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_learningNoRatingFragment_to_learningRatingFragment

        /**
         * A new Bundle is built on every read. All seven keys are always written, null strings
         * included, so a reader that checks containsKey sees every key as present even when its
         * value is null.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("itemId", itemId)
                putInt("rating", rating)
                putString("feedbackType", feedbackType)
                putString("entityType", entityType)
                putString("entityUID", entityUID)
                putString("entityTitle", entityTitle)
                putString("objectUID", objectUID)
            }
    }

    companion object {
        /**
         * Unlike the data class, this factory declares no defaults, so callers must pass every
         * argument, nulls included.
         */
        fun actionLearningNoRatingFragmentToLearningRatingFragment(
            itemId: String,
            rating: Int,
            feedbackType: String?,
            entityType: String?,
            entityUID: String?,
            entityTitle: String?,
            objectUID: String?
        ): NavDirections =
            ActionLearningNoRatingFragmentToLearningRatingFragment(
                itemId = itemId,
                rating = rating,
                feedbackType = feedbackType,
                entityType = entityType,
                entityUID = entityUID,
                entityTitle = entityTitle,
                objectUID = objectUID
            )
    }
}
