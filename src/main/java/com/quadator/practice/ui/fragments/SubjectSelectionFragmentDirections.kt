/*
 * Defines the two navigation actions that leave subject selection, one toward difficulty selection
 * and one toward practice attempts. Each action exposes its destination action id and builds its
 * argument Bundle from its fields on demand. Callers reach them through the companion factories,
 * because the outer constructor is private.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import java.io.Serializable

class SubjectSelectionFragmentDirections private constructor() {
    /**
     * conceptUid is the only argument with no default, so it must always be supplied; because it
     * follows the defaulted language parameter, callers either pass it by name or pass language as
     * well.
     */
    data class ActionSubjectSelectionFragmentToDifficultySelectionFragment(
        val language: Int = 0,
        val conceptUid: String,
        val topologyName: String? = null,
        val topologyUid: String? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_subjectSelectionFragment_to_difficultySelectionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All four keys are written every time, so null topology fields are stored as
                // present keys holding null rather than being left out.
                result.putInt("language", this.language)
                result.putString("concept_uid", this.conceptUid)
                result.putString("topology_name", this.topologyName)
                result.putString("topology_uid", this.topologyUid)
                return result
            }
    }

    data class ActionSubjectToAttemptPracticeFragment(
        val intentSessionDetail: PracticeSessionRequest? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_subject_to_attempt_practice_fragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // The request is stored as a Parcelable if its class implements Parcelable,
                // otherwise as a Serializable, and otherwise it is not stored at all.
                if (Parcelable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
                    result.putParcelable("intent_session_detail",
                            this.intentSessionDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
                    result.putSerializable("intent_session_detail",
                            this.intentSessionDetail as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionSubjectSelectionFragmentToDifficultySelectionFragment(
            language: Int = 0,
            conceptUid: String,
            topologyName: String? = null,
            topologyUid: String? = null
        ): NavDirections =
                ActionSubjectSelectionFragmentToDifficultySelectionFragment(language, conceptUid,
                        topologyName, topologyUid)

        fun actionSubjectToAttemptPracticeFragment(intentSessionDetail: PracticeSessionRequest?):
                NavDirections = ActionSubjectToAttemptPracticeFragment(intentSessionDetail)
    }
}
