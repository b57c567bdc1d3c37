/*
 * Describes the move from the story screen to the solution screen, writing the session uid and
 * viewed-question count into a Bundle under the same keys that PracticeStoryFragmentArgs reads.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.practice.R

class PracticeStoryFragmentDirections private constructor() {
  data class ActionStoryToSolutionFragment(
    val sessionUid: String? = null,
    val questionViewed: Int = 30
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_story_to_solution_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null uid is still written, so the key is present and reads back as null.
      result.putString("session_uid", this.sessionUid)
      result.putInt("question_viewed", this.questionViewed)
      return result
    }
  }

  companion object {
    fun actionStoryToSolutionFragment(sessionUid: String?, questionViewed: Int): NavDirections
        = ActionStoryToSolutionFragment(sessionUid, questionViewed)
  }
}
