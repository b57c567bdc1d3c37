/*
 * Supplies the navigation requests that leave the routing screen, one for each destination: find
 * match, gameplay, result and splash. Each data class pairs a fixed actionId with an arguments
 * getter that copies its fields into a fresh Bundle. Callers use the companion factories, which
 * fill in defaults for any omitted parameters.
 */
package com.quadator.compete.ui

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadator.compete.R

public class CompeteNavFragmentDirections private constructor() {
    /**
     * CompeteNavFragment calls this without parameters, so its Bundle holds quiz_id null and both
     * flags false.
     */
    public data class ActionCompeteNavScreenToCompeteFindMatchScreen(
        private val quizId: String? = null,
        private val isRematch: Boolean = false,
        private val isAutoStart: Boolean = false
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_compete_nav_screen_to_compete_find_match_screen

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("quiz_id", this.quizId)
                result.putBoolean("is_rematch", this.isRematch)
                result.putBoolean("is_auto_start", this.isAutoStart)
                return result
            }
    }

    /**
     * CompeteNavFragment passes only quizId. For example, quizId "q1" yields quiz_id "q1" with
     * is_resume, is_rematch and is_auto_start all false.
     */
    public data class ActionCompeteNavScreenToCompeteGamePlayScreen(
        private val quizId: String? = null,
        private val isResume: Boolean = false,
        private val isRematch: Boolean = false,
        private val isAutoStart: Boolean = false
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_compete_nav_screen_to_compete_game_play_screen

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("quiz_id", this.quizId)
                result.putBoolean("is_resume", this.isResume)
                result.putBoolean("is_rematch", this.isRematch)
                result.putBoolean("is_auto_start", this.isAutoStart)
                return result
            }
    }

    /**
     * Carries only quiz_id, and the routing screen reaches this action only after checking that
     * the id is non-null.
     */
    public data class ActionCompeteNavScreenToCompeteResultScreen(
        private val quizId: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_compete_nav_screen_to_compete_result_screen

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("quiz_id", this.quizId)
                return result
            }
    }

    public companion object {
        /**
         * Splash needs no arguments, so a plain ActionOnlyNavDirections with an empty argument
         * Bundle is enough.
         */
        public fun actionCompeteNavScreenToCompeteSplashScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_compete_nav_screen_to_compete_splash_screen)

        public
                fun actionCompeteNavScreenToCompeteFindMatchScreen(quizId: String? = null,
                isRematch: Boolean = false, isAutoStart: Boolean = false): NavDirections =
                ActionCompeteNavScreenToCompeteFindMatchScreen(quizId, isRematch, isAutoStart)

        public
                fun actionCompeteNavScreenToCompeteGamePlayScreen(quizId: String? = null,
                isResume: Boolean = false, isRematch: Boolean = false, isAutoStart: Boolean =
                false): NavDirections = ActionCompeteNavScreenToCompeteGamePlayScreen(quizId,
                isResume, isRematch, isAutoStart)

        /**
         * Unlike the other factories, quizId has no default here, so every call must pass it,
         * though null is accepted.
         */
        public fun actionCompeteNavScreenToCompeteResultScreen(quizId: String?): NavDirections =
                ActionCompeteNavScreenToCompeteResultScreen(quizId)
    }
}
