/*
 * Builds the navigation actions that lead out of the practice home screen. Each nested data class
 * pairs one action id from R.id with a Bundle of its arguments, and that Bundle is built fresh on
 * every read of arguments. Callers create actions through the companion object's factory
 * functions, because the outer class's constructor is private. Whatever values an action holds go
 * into the Bundle under fixed string keys.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.data.models.PracticeSettingsBsData
import java.io.Serializable

class PracticeHomeFragmentDirections private constructor() {
  /**
   * Both values are always written, even a null uid, so the bundle always holds both keys, with
   * question_viewed at 30 unless a value is given.
   */
  data class ActionHomeToStoryFragment(
    private val sessionUid: String? = null,
    private val questionViewed: Int = 30
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_home_to_story_fragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("session_uid", this.sessionUid)
      result.putInt("question_viewed", this.questionViewed)
      return result
    }
  }

  data class ActionHomeToAttemptPracticeFragment(
    private val intentSessionDetail: PracticeSessionRequest? = null
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_home_to_attempt_practice_fragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The Bundle call is chosen by checking the declared class, not the runtime value, so a null
      // detail is still stored under the key. If PracticeSessionRequest were neither Parcelable
      // nor Serializable, the key would be left out.
      if (Parcelable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
        result.putParcelable("intent_session_detail", this.intentSessionDetail as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
        result.putSerializable("intent_session_detail", this.intentSessionDetail as Serializable?)
      }
      return result
    }
  }

  data class ActionPracticeHomeFragmentToPracticeFeatureSettingsBS(
    private val settingsData: PracticeSettingsBsData? = null
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_practiceHomeFragment_to_practiceFeatureSettingsBS

    public override val arguments: Bundle get() {
      val result = Bundle()
      // This uses the same class check as the session detail, applied here to the settings data.
      if (Parcelable::class.java.isAssignableFrom(PracticeSettingsBsData::class.java)) {
        result.putParcelable("settings_data", this.settingsData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PracticeSettingsBsData::class.java)) {
        result.putSerializable("settings_data", this.settingsData as Serializable?)
      }
      return result
    }
  }

  data class ActionPracticeHomeFragmentToPracticeTopicFragment(
    private val topicUid: String? = null,
    private val topicName: String = ""
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_practiceHomeFragment_to_practiceTopicFragment

    /**
     * topicName is non-null, so only topic_uid can be stored as null.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("topic_uid", this.topicUid)
      result.putString("topic_name", this.topicName)
      return result
    }
  }

  /**
   * language defaults to 0 only when the class is built directly; the matching factory has no
   * default and needs a value.
   */
  data class ActionPracticeHomeFragmentToSubjectSelectionFragment(
    private val language: Int = 0
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_practiceHomeFragment_to_subjectSelectionFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("language", this.language)
      return result
    }
  }

  /**
   * Only the story action's factory keeps parameter defaults; the others need every argument,
   * though the nullable ones accept null.
   */
  companion object {
    public fun actionHomeToStoryFragment(sessionUid: String? = null,
        questionViewed: Int = 30): NavDirections = ActionHomeToStoryFragment(sessionUid,
        questionViewed)

    public fun actionHomeToAttemptPracticeFragment(intentSessionDetail: PracticeSessionRequest?):
        NavDirections = ActionHomeToAttemptPracticeFragment(intentSessionDetail)

    public fun actionPracticeHomeFragmentToPracticeFeatureSettingsBS(settingsData:
        PracticeSettingsBsData?): NavDirections =
        ActionPracticeHomeFragmentToPracticeFeatureSettingsBS(settingsData)

    public fun actionPracticeHomeFragmentToPracticeTopicFragment(topicUid: String?,
        topicName: String): NavDirections = ActionPracticeHomeFragmentToPracticeTopicFragment(topicUid,
        topicName)

    public fun actionPracticeHomeFragmentToSubjectSelectionFragment(language: Int):
        NavDirections = ActionPracticeHomeFragmentToSubjectSelectionFragment(language)
  }
}
