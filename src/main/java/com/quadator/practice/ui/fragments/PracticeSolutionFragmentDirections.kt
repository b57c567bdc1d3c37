/*
 * Builds the navigation actions that leave the practice solution screen. One goes to practice home
 * with no arguments. The other goes to the attempt screen and carries an optional session request
 * in a Bundle. Each companion factory returns a NavDirections that pairs an action id with its
 * arguments.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import java.io.Serializable

class PracticeSolutionFragmentDirections private constructor() {
  data class ActionSolutionToAttemptPracticeFragment(
    val intentSessionDetail: PracticeSessionRequest? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_solution_to_attempt_practice_fragment

    /**
     * Chooses the Bundle put method at runtime from whether PracticeSessionRequest implements
     * Parcelable or Serializable, and Parcelable is tried first. If the type implements neither,
     * the Bundle comes back empty. A null request is still stored under the key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
        result.putParcelable("intent_session_detail", this.intentSessionDetail as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
        result.putSerializable("intent_session_detail", this.intentSessionDetail as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionPracticeSolutionFragmentToPracticeHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_practice_solution_fragment_to_practiceHomeFragment)

    fun actionSolutionToAttemptPracticeFragment(intentSessionDetail: PracticeSessionRequest?):
        NavDirections = ActionSolutionToAttemptPracticeFragment(intentSessionDetail)
  }
}
