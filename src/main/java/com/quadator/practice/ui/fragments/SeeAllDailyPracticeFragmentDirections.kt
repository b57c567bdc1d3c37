/*
 * Builds the navigation actions that leave the see-all daily practice screen, each pairing a
 * destination action id with a Bundle of arguments. The private constructor leaves the companion
 * factories as the entry point, and each arguments getter builds a fresh Bundle on every read.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import java.io.Serializable

class SeeAllDailyPracticeFragmentDirections private constructor() {
    data class ActionSeeAllToStoryFragment(
        val sessionUid: String? = null,
        val questionViewed: Int = 30
    ) : NavDirections {
        override val actionId: Int = R.id.action_see_all_to_story_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("session_uid", this.sessionUid)
                // Both keys are always written, so a null sessionUid still arrives as a present
                // key that holds null, and questionViewed is 30 unless the caller overrides it.
                result.putInt("question_viewed", this.questionViewed)
                return result
            }
    }

    data class ActionSeeAllToAttemptPracticeFragment(
        val intentSessionDetail: PracticeSessionRequest? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_see_all_to_attempt_practice_fragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // Parcelable is checked first and Serializable second; if PracticeSessionRequest
                // implemented neither, the Bundle would be returned with no intent_session_detail
                // key at all.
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
        fun actionSeeAllToStoryFragment(
            sessionUid: String? = null,
            questionViewed: Int = 30
        ): NavDirections = ActionSeeAllToStoryFragment(sessionUid, questionViewed)

        /**
         * Unlike the story action, this factory gives its parameter no default, so callers must
         * pass a session request explicitly, even when it is null.
         */
        fun actionSeeAllToAttemptPracticeFragment(intentSessionDetail: PracticeSessionRequest?):
                NavDirections = ActionSeeAllToAttemptPracticeFragment(intentSessionDetail)
    }
}
