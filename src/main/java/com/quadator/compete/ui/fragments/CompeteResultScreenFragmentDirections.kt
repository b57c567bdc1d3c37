/*
 * Builds the navigation actions that leave the result screen, each a NavDirections with an action
 * id and an argument Bundle. The find-match action carries a quiz id plus rematch and auto-start
 * flags. The end-screen action carries the result response. The scholarship action carries no
 * arguments.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.compete.R
import com.quadator.compete.data.models.response.CompeteResultResponse
import java.io.Serializable

class CompeteResultScreenFragmentDirections private constructor() {

    companion object {

        fun actionCompeteResultScreenToCompeteFindMatchScreen(
            quizId: String? = null,
            isRematch: Boolean = false,
            isAutoStart: Boolean = false
        ): NavDirections =
            ActionCompeteResultScreenToCompeteFindMatchScreen(quizId, isRematch, isAutoStart)

        fun actionCompeteGamePlayScreenToCompeteScholarshipScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_compete_game_play_screen_to_compete_scholarship_screen)

        fun actionCompeteResultScreenToCompeteEndScreen(response: CompeteResultResponse?): NavDirections =
            ActionCompeteResultScreenToCompeteEndScreen(response)
    }

    data class ActionCompeteResultScreenToCompeteFindMatchScreen(
        val quizId: String? = null,
        val isRematch: Boolean = false,
        val isAutoStart: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.action_compete_result_screen_to_compete_find_match_screen

        /**
         * The getter builds a new Bundle on every read. A null quizId is stored under its key as a
         * null string.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("quiz_id", quizId)
            putBoolean("is_rematch", isRematch)
            putBoolean("is_auto_start", isAutoStart)
        }
    }

    data class ActionCompeteResultScreenToCompeteEndScreen(
        val resultResponse: CompeteResultResponse? = null
    ) : NavDirections {

        override val actionId: Int = R.id.action_compete_result_screen_to_compete_end_screen

        override val arguments: Bundle get() = Bundle().apply {
            // The check looks at the response class, not the instance, so a null response is still
            // written under "result_response". If the class is neither Parcelable nor
            // Serializable, the Bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(CompeteResultResponse::class.java)) {
                putParcelable("result_response", resultResponse as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CompeteResultResponse::class.java)) {
                putSerializable("result_response", resultResponse as Serializable?)
            }
        }
    }
}
