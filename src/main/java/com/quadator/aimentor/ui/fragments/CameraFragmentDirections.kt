/*
 * Builds the navigation actions that leave the camera screen. One action opens the capture-tips
 * dialog with no arguments. The other goes to the crop screen and carries an image URI plus three
 * optional strings. Because the constructor and the data class are private, callers get these
 * actions only through the companion functions.
 */
package com.quadator.aimentor.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.aimentoruna.R

class CameraFragmentDirections private constructor() {
  private data class ActionCameraToCrop(
    public val imageUri: String,
    public val doubtSource: String = "",
    public val goalSlug: String = "",
    public val goalId: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_camera_to_crop

    /**
     * A new Bundle is built on each access. The goal values are stored under "goal_slug" and
     * "goal_id", not the property names, and omitted values are stored as empty strings rather
     * than left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUri", this.imageUri)
        result.putString("doubtSource", this.doubtSource)
        result.putString("goal_slug", this.goalSlug)
        result.putString("goal_id", this.goalId)
        return result
      }
  }

  public companion object {
    public fun actionCameraFragmentToTipsToCaptureDoubtDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_camera_fragment_to_tips_to_capture_doubt_dialog)

    public fun actionCameraToCrop(
      imageUri: String,
      doubtSource: String = "",
      goalSlug: String = "",
      goalId: String = "",
    ): NavDirections = ActionCameraToCrop(imageUri, doubtSource, goalSlug, goalId)
  }
}
