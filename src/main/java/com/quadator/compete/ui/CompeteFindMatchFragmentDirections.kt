/*
 * Builds the navigation request that moves from the find-match screen to gameplay. The companion
 * factory fills in defaults and returns a data class whose actionId names the destination and
 * whose arguments getter turns its four fields into a Bundle.
 */
package com.quadator.compete.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quadator.compete.R

public class CompeteFindMatchFragmentDirections private constructor() {
    public data class ActionCompeteFindMatchScreenToCompeteGamePlayScreen(
        private val quizId: String? = null,
        private val isResume: Boolean = false,
        private val isRematch: Boolean = false,
        private val isAutoStart: Boolean = false
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_compete_find_match_screen_to_compete_game_play_screen

        public override val arguments: Bundle
            get() {
                // A new Bundle is made on each read, and every key is written even at its default,
                // so the target always gets quiz_id (possibly null) and three explicit booleans.
                val result = Bundle()
                result.putString("quiz_id", this.quizId)
                result.putBoolean("is_resume", this.isResume)
                result.putBoolean("is_rematch", this.isRematch)
                result.putBoolean("is_auto_start", this.isAutoStart)
                return result
            }
    }

    public companion object {
        public
                fun actionCompeteFindMatchScreenToCompeteGamePlayScreen(quizId: String? = null,
                isResume: Boolean = false, isRematch: Boolean = false, isAutoStart: Boolean =
                false): NavDirections = ActionCompeteFindMatchScreenToCompeteGamePlayScreen(quizId,
                isResume, isRematch, isAutoStart)
    }
}
