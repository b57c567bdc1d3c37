/*
 * Navigation directions for the action leaving the feedback screen, passing goal slug, goal id and
 * quiz error strings, each defaulting to empty.
 */
package com.quadator.aimentor.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.aimentoruna.R

class FeedBackScreenFragmentDirections private constructor() {
    data class ActionFeedbackScreenToUnaHome(
        val goalSlug: String = "",
        val goalId: String = "",
        val quizError: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_feedback_screen_to_una_home

        /**
         * Built fresh on each access; the keys goal_slug, goal_id and quizError must match the
         * destination's argument names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("goal_slug", this.goalSlug)
                result.putString("goal_id", this.goalId)
                result.putString("quizError", this.quizError)
                return result
            }
    }

    companion object {
        /**
         * Returns the data class typed as NavDirections.
         */
        fun actionFeedbackScreenToUnaHome(
            goalSlug: String = "",
            goalId: String = "",
            quizError: String = "",
        ): NavDirections = ActionFeedbackScreenToUnaHome(goalSlug, goalId, quizError)
    }
}
