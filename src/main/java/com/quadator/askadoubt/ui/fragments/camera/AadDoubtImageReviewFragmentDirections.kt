/*
 * Builds the navigation directions that lead from the image review screen to the doubt submission
 * screen and to the camera screen. Each destination has a data class implementing NavDirections,
 * pairing a fixed action id with a Bundle made from its constructor values. The companion
 * factories take the same parameters and defaults and return the matching class typed only as
 * NavDirections, ready to hand to a navigation controller. The Bundle is rebuilt on every read of
 * arguments, under string keys that the receiving screen must read with exactly the same names.
 */
package com.quadator.askadoubt.ui.fragments.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

/**
 * The private constructor means no instance is ever made; callers use only the nested action
 * classes and the companion factories.
 */
class AadDoubtImageReviewFragmentDirections private constructor() {
  /**
   * doubtImageUrl and doubtUid have no default, so callers must always pass them, though either
   * may be null; every other field falls back to false or null.
   */
  public data class ActionAadDoubtImageReviewFragmentToDoubtSubmissionFragment(
    public val doubtImageUrl: String?,
    public val isDemoFlow: Boolean = false,
    public val doubtUid: String?,
    public val isTextOnlyDoubt: Boolean = false,
    public val isImageBasedDoubt: Boolean = false,
    public val isDirectSubmitS3Url: Boolean = false,
    public val preSelectedSubjectName: String? = null,
    public val preSelectedSubjectId: String? = null,
    public val doubtText: String? = null,
    public val selectedLanguage: String? = null
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_aad_doubt_image_review_fragment_to_doubt_submission_fragment

    /**
     * Each read creates a new Bundle; null strings are put as they are, so their keys are still
     * written.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("doubt_image_url", this.doubtImageUrl)
        result.putBoolean("is_demo_flow", this.isDemoFlow)
        result.putString("doubt_uid", this.doubtUid)
        result.putBoolean("is_text_only_doubt", this.isTextOnlyDoubt)
        result.putBoolean("is_image_based_doubt", this.isImageBasedDoubt)
        result.putBoolean("is_direct_submit_s3_url", this.isDirectSubmitS3Url)
        result.putString("pre_selected_subject_name", this.preSelectedSubjectName)
        result.putString("pre_selected_subject_id", this.preSelectedSubjectId)
        result.putString("doubt_text", this.doubtText)
        result.putString("selected_language", this.selectedLanguage)
        return result
      }
  }

  /**
   * Unlike the submission action, every parameter here has a default, so the action can be built
   * with no arguments, and doubtNoForTheDay then starts at 1.
   */
  public data class ActionAadDoubtImageReviewFragmentToAadCameraFragment(
    public val doubtUid: String? = null,
    public val isTextOnlyDoubt: Boolean = false,
    public val doubtNoForTheDay: Int = 1,
    public val isImageBasedDoubt: Boolean = false,
    public val preSelectedSubjectName: String? = null,
    public val preSelectedSubjectId: String? = null,
    public val doubtText: String? = null,
    public val selectedLanguage: String? = null
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_aad_doubt_image_review_fragment_to_aad_camera_fragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("doubt_uid", this.doubtUid)
        result.putBoolean("is_text_only_doubt", this.isTextOnlyDoubt)
        // The only Int argument in either bundle, so the receiver must read this key as an Int
        // rather than a String or Boolean.
        result.putInt("doubt_no_for_the_day", this.doubtNoForTheDay)
        result.putBoolean("is_image_based_doubt", this.isImageBasedDoubt)
        result.putString("pre_selected_subject_name", this.preSelectedSubjectName)
        result.putString("pre_selected_subject_id", this.preSelectedSubjectId)
        result.putString("doubt_text", this.doubtText)
        result.putString("selected_language", this.selectedLanguage)
        return result
      }
  }

  /**
   * Factories mirror the constructors but hide the concrete type behind NavDirections.
   */
  public companion object {
    /**
     * Arguments are passed by position, so this order must match the constructor; swapping two
     * Strings or two Booleans would still compile.
     */
    public fun actionAadDoubtImageReviewFragmentToDoubtSubmissionFragment(
      doubtImageUrl: String?,
      isDemoFlow: Boolean = false,
      doubtUid: String?,
      isTextOnlyDoubt: Boolean = false,
      isImageBasedDoubt: Boolean = false,
      isDirectSubmitS3Url: Boolean = false,
      preSelectedSubjectName: String? = null,
      preSelectedSubjectId: String? = null,
      doubtText: String? = null,
      selectedLanguage: String? = null
    ): NavDirections =
        ActionAadDoubtImageReviewFragmentToDoubtSubmissionFragment(doubtImageUrl, isDemoFlow,
        doubtUid, isTextOnlyDoubt, isImageBasedDoubt, isDirectSubmitS3Url,
        preSelectedSubjectName, preSelectedSubjectId, doubtText, selectedLanguage)

    /**
     * Same positional rule as above: doubtNoForTheDay is third here, between the two Boolean
     * flags.
     */
    public fun actionAadDoubtImageReviewFragmentToAadCameraFragment(
      doubtUid: String? = null,
      isTextOnlyDoubt: Boolean = false,
      doubtNoForTheDay: Int = 1,
      isImageBasedDoubt: Boolean = false,
      preSelectedSubjectName: String? = null,
      preSelectedSubjectId: String? = null,
      doubtText: String? = null,
      selectedLanguage: String? = null
    ): NavDirections =
        ActionAadDoubtImageReviewFragmentToAadCameraFragment(doubtUid, isTextOnlyDoubt,
        doubtNoForTheDay, isImageBasedDoubt, preSelectedSubjectName, preSelectedSubjectId,
        doubtText, selectedLanguage)
  }
}
