/*
 * Supplies the one navigation action from the gameplay screen to the result screen, carrying the
 * quiz ID as its only argument.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.compete.R

class CompeteGameplayParentFragmentDirections private constructor() {
    data class ActionCompeteGamePlayScreenToCompeteResultScreen(
        val quizId: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_compete_game_play_screen_to_compete_result_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on every read; a null quizId is still stored under
                // quiz_id, and CompeteGameplayParentFragmentArgs.fromBundle reads that back as
                // null.
                result.putString("quiz_id", this.quizId)
                return result
            }
    }

    companion object {
        fun actionCompeteGamePlayScreenToCompeteResultScreen(quizId: String?):
                NavDirections =
                ActionCompeteGamePlayScreenToCompeteResultScreen(quizId)
    }
}
