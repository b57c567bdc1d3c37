/*
 * Builds the navigation actions that leave the practice nav screen. Each nested data class pairs a
 * fixed action id with an arguments Bundle that is built again on every read. The companion
 * factories are the entry points, and they return these objects typed only as NavDirections.
 * Argument keys are plain string literals written inside each class, such as "session_uid" and
 * "question_viewed", so renaming a key means changing the literal in every class that uses it.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import java.io.Serializable

class PracticeNavFragmentDirections private constructor() {
  /**
   * The defaults are a null session and a questionViewed of 30, the same as in the companion
   * factory.
   */
  data class ActionNavToStoryFragment(
    val sessionUid: String? = null,
    val questionViewed: Int = 30
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_nav_to_story_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null sessionUid is still written, so the key is present in the Bundle with a null value
      // instead of being absent.
      result.putString("session_uid", this.sessionUid)
      result.putInt("question_viewed", this.questionViewed)
      return result
    }
  }

  data class ActionNavToAttemptPracticeFragment(
    val intentSessionDetail: PracticeSessionRequest? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_nav_to_attempt_practice_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check tests the declared class, not the value. A null intentSessionDetail therefore
      // still takes the Parcelable or Serializable branch and is stored as null. If the class
      // implements neither interface, the returned Bundle is empty.
      if (Parcelable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
        result.putParcelable("intent_session_detail", this.intentSessionDetail as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
        result.putSerializable("intent_session_detail", this.intentSessionDetail as Serializable?)
      }
      return result
    }
  }

  data class ActionPracticeNavFragmentToSubjectSelectionFragment(
    val language: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_practice_nav_fragment_to_subjectSelectionFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("language", this.language)
      return result
    }
  }

  data class ActionNavToSeeAllPractice(
    val educatorUid: String? = null,
    val educatorName: String? = null,
    val goalUid: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_nav_to_see_all_practice

    override val arguments: Bundle get() {
      val result = Bundle()
      // All three strings are written even when they are null, so a reader always finds the keys
      // present.
      result.putString("educator_uid", this.educatorUid)
      result.putString("educator_name", this.educatorName)
      result.putString("goal_uid", this.goalUid)
      return result
    }
  }

  /**
   * Only the story factory has default values. The attempt, see-all and subject-selection
   * factories make callers pass every value.
   */
  companion object {
    fun actionNavToStoryFragment(sessionUid: String? = null, questionViewed: Int = 30): NavDirections =
        ActionNavToStoryFragment(sessionUid, questionViewed)

    fun actionNavToAttemptPracticeFragment(intentSessionDetail: PracticeSessionRequest?): NavDirections =
        ActionNavToAttemptPracticeFragment(intentSessionDetail)

    fun actionNavToSeeAllPractice(
      educatorUid: String?,
      educatorName: String?,
      goalUid: String?
    ): NavDirections = ActionNavToSeeAllPractice(educatorUid, educatorName, goalUid)

    fun actionPracticeNavFragmentToSubjectSelectionFragment(language: Int): NavDirections =
        ActionPracticeNavFragmentToSubjectSelectionFragment(language)
  }
}
