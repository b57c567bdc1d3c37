/*
 * Builds navigation actions out of the doubts mode screen, each pairing a fixed action id with a
 * Bundle of arguments. The companion factories are the entry points, and each returned object
 * builds a new Bundle whenever arguments is read.
 */
package com.quadator.aimentor.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.aimentoruna.R

public class AIMDoubtsModeFragmentDirections private constructor() {
  public data class ActionDoubtsModeToCamera(
    private val goalSlug: String = "",
    private val goalId: String = ""
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_doubts_mode_to_camera

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These are the same goal_slug and goal_id keys that AIMQuizLoaderFragmentArgs.fromBundle
        // reads, and empty strings are written when the caller passes none.
        result.putString("goal_slug", this.goalSlug)
        result.putString("goal_id", this.goalId)
        return result
      }
  }

  public data class ActionDoubtsModeToFeedbackscreen(
    private val isFromUnaHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_doubts_mode_to_feedbackscreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_from_una_home", this.isFromUnaHome)
        return result
      }
  }

  public companion object {
    public fun actionDoubtsModeToCamera(goalSlug: String = "", goalId: String = ""): NavDirections
        = ActionDoubtsModeToCamera(goalSlug, goalId)

    /**
     * Unlike the camera factory, this one has no default, so callers must pass isFromUnaHome.
     */
    public fun actionDoubtsModeToFeedbackscreen(isFromUnaHome: Boolean): NavDirections =
        ActionDoubtsModeToFeedbackscreen(isFromUnaHome)
  }
}
