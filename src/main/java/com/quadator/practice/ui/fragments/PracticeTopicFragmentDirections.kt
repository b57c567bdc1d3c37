/*
 * Builds the navigation requests that leave the practice topic screen, each pairing a fixed action
 * id with a Bundle of arguments. The two data classes hold the values and rebuild a fresh Bundle
 * each time `arguments` is read, and the companion functions return them typed as plain
 * NavDirections for the caller to pass to a NavController.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import java.io.Serializable

class PracticeTopicFragmentDirections private constructor() {
  data class ActionPracticeTopicFragmentToPyqChooserBsFragment(
    val topicUid: String,
    val maxQuestion: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_practiceTopicFragment_to_pyqChooserBsFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen looks these values up by the exact key strings "topic_uid" and
        // "max_question", so renaming a key here breaks that lookup.
        result.putString("topic_uid", this.topicUid)
        result.putInt("max_question", this.maxQuestion)
        return result
      }
  }

  data class ActionTopicToAttemptPracticeFragment(
    val intentSessionDetail: PracticeSessionRequest? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_topic_to_attempt_practice_fragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The request is stored in whichever form its type supports
        if (Parcelable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
          result.putParcelable("intent_session_detail", this.intentSessionDetail as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
          result.putSerializable("intent_session_detail", this.intentSessionDetail as
              Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionTopicToAttemptPracticeFragment(intentSessionDetail: PracticeSessionRequest?):
        NavDirections = ActionTopicToAttemptPracticeFragment(intentSessionDetail)

    fun actionPracticeTopicFragmentToPyqChooserBsFragment(topicUid: String, maxQuestion: Int):
        NavDirections = ActionPracticeTopicFragmentToPyqChooserBsFragment(topicUid, maxQuestion)
  }
}
