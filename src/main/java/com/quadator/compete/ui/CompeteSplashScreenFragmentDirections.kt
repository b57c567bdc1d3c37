/*
 * Builds the navigation action from the splash screen to the find-match screen, carrying an
 * optional quiz id and rematch and auto-start flags as Bundle arguments.
 */
package com.quadator.compete.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.compete.R

class CompeteSplashScreenFragmentDirections private constructor() {
  /**
   * With all defaults, find-match receives quizId null and both flags false.
   */
  public data class ActionCompeteSplashScreenToCompeteFindMatchScreen(
    public val quizId: String? = null,
    public val isRematch: Boolean = false,
    public val isAutoStart: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_compete_splash_screen_to_compete_find_match_screen

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and a null quizId is stored under quiz_id as a null
        // string.
        val result = Bundle()
        result.putString("quiz_id", this.quizId)
        result.putBoolean("is_rematch", this.isRematch)
        result.putBoolean("is_auto_start", this.isAutoStart)
        return result
      }
  }

  public companion object {
    /**
     * The value is exposed only as NavDirections, so callers rely on actionId and arguments.
     */
    public fun actionCompeteSplashScreenToCompeteFindMatchScreen(
      quizId: String? = null,
      isRematch: Boolean = false,
      isAutoStart: Boolean = false,
    ): NavDirections = ActionCompeteSplashScreenToCompeteFindMatchScreen(quizId, isRematch,
        isAutoStart)
  }
}
