/*
 * Describes the navigation action from the difficulty screen to the practice-attempt screen,
 * carrying an optional PracticeSessionRequest. The companion factory wraps the request in the
 * action data class. Its arguments property builds a new Bundle on every access.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import java.io.Serializable

class DifficultySelectionFragmentDirections private constructor() {
    data class ActionDifficultyToAttemptPracticeFragment(
        private val intentSessionDetail: PracticeSessionRequest? = null
    ) : NavDirections {
        /**
         * This id must match an action in the navigation graph for the navigation to resolve.
         */
        override val actionId: Int = R.id.action_difficulty_to_attempt_practice_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, then Serializable. If PracticeSessionRequest is
                // neither, the bundle comes back empty and the request is not passed on.
                if (Parcelable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
                    result.putParcelable("intent_session_detail", this.intentSessionDetail)
                } else if (Serializable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
                    result.putSerializable("intent_session_detail", this.intentSessionDetail as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionDifficultyToAttemptPracticeFragment(
            intentSessionDetail: PracticeSessionRequest?
        ): NavDirections = ActionDifficultyToAttemptPracticeFragment(intentSessionDetail)
    }
}
