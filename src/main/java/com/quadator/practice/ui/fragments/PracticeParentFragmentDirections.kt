/*
 * Builds the two actions that leave the practice attempt screen, one to the story destination and
 * one to the solution destination. Both carry the same session_uid and question_viewed arguments
 * in a Bundle built again on each read, and they differ only in action id. The companion factories
 * wrap them as NavDirections.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.practice.R

class PracticeParentFragmentDirections private constructor() {
  data class ActionPracticeAttemptToStoryFragment(
    val sessionUid: String? = null,
    val questionViewed: Int = 30
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_practice_attempt_to_story_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("session_uid", this.sessionUid)
      result.putInt("question_viewed", this.questionViewed)
      return result
    }
  }

  data class ActionPracticeAttemptToSolutionFragment(
    val sessionUid: String? = null,
    val questionViewed: Int = 30
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_practice_attempt_to_solution_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("session_uid", this.sessionUid)
      result.putInt("question_viewed", this.questionViewed)
      return result
    }
  }

  companion object {
    /**
     * The story factory requires both values, while the solution factory falls back to a null
     * session and a questionViewed of 30.
     */
    fun actionPracticeAttemptToStoryFragment(sessionUid: String?, questionViewed: Int):
        NavDirections = ActionPracticeAttemptToStoryFragment(sessionUid, questionViewed)

    fun actionPracticeAttemptToSolutionFragment(sessionUid: String? = null, questionViewed: Int = 30):
        NavDirections = ActionPracticeAttemptToSolutionFragment(sessionUid, questionViewed)
  }
}
