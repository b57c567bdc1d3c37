/*
 * Builds typed navigation requests that lead away from the class summary screen. Each nested data
 * class pairs a fixed action id from R.id with a Bundle. Its arguments getter builds that Bundle,
 * writing every constructor property under a fixed string key. The companion object's factory
 * functions only forward their parameters to those constructors and return the result as
 * NavDirections, the type that NavController.navigate accepts. The destination must read the same
 * keys these getters write, such as "doubt_uid" or "image_url", so renaming a key here means
 * changing the reading side as well.
 */
package com.quadator.askadoubt.ui.fragments.classdoubts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated, so it only groups the
 * nested direction types and the companion factories.
 */
class AadClassSummaryFragmentDirections private constructor() {
  data class ActionClassSummaryToImagePreview(
    public val imageUrl: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_class_summary_to_image_preview

    /**
     * A custom getter with no backing field, so every read builds a new Bundle, and changing a
     * returned Bundle never changes this object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("image_url", this.imageUrl)
        return result
      }
  }

  /**
   * Unlike the other direction classes, this one writes camelCase keys ("isPositiveFeedback",
   * "classFeedbackType"), so the receiving side has to use exactly these spellings.
   */
  data class ActionClassSummaryToAadClassDoubtFeedbackBs(
    public val isPositiveFeedback: Boolean,
    public val classFeedbackType: String,
    public val classFeedbackDetailResponse: ClassFeedbackDetailResponse
  ) : NavDirections {
    public override val actionId: Int = R.id.action_class_summary_to_aad_class_doubt_feedback_bs

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isPositiveFeedback", this.isPositiveFeedback)
        result.putString("classFeedbackType", this.classFeedbackType)
        // The storage method is picked at runtime from the declared class. Parcelable is tested
        // first, so a type that implements both Parcelable and Serializable goes through
        // putParcelable. If it implements neither, constructing the object still succeeds, but
        // reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ClassFeedbackDetailResponse::class.java)) {
          result.putParcelable("classFeedbackDetailResponse",
              this.classFeedbackDetailResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClassFeedbackDetailResponse::class.java)) {
          result.putSerializable("classFeedbackDetailResponse", this.classFeedbackDetailResponse as
              Serializable)
        } else {
          throw UnsupportedOperationException(ClassFeedbackDetailResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The constructor defaults isFromClassSummary to false, but the factory at 170 has no default,
   * so callers who go through the companion must pass it explicitly.
   */
  data class ActionClassSummaryToAadHome(
    public val isFromClassSummary: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_class_summary_to_aad_home

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_from_class_summary", this.isFromClassSummary)
        return result
      }
  }

  data class ActionClassSummaryToDoubtSolution(
    public val doubtUid: String,
    public val isDemoFlow: Boolean = false,
    public val shouldReinitReact: Boolean = false,
    public val lastPrimarySourceSection: String = "",
    public val isSolutionAvailable: Boolean = false,
    public val selectedLanguage: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_class_summary_to_doubt_solution

    /**
     * Each property is written even when it holds its default, so the Bundle always carries all
     * six keys; for example, doubtUid "d1" with defaults gives is_demo_flow false and
     * last_primary_source_section "".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("doubt_uid", this.doubtUid)
        result.putBoolean("is_demo_flow", this.isDemoFlow)
        result.putBoolean("should_reinit_react", this.shouldReinitReact)
        result.putString("last_primary_source_section", this.lastPrimarySourceSection)
        result.putBoolean("is_solution_available", this.isSolutionAvailable)
        // putString accepts null, so a null selectedLanguage still leaves the "selected_language"
        // key present, mapped to null rather than absent.
        result.putString("selected_language", this.selectedLanguage)
        return result
      }
  }

  /**
   * Every parameter has a default, so a call with no arguments is valid and yields
   * doubt_no_for_the_day 1, the three booleans false and all five string keys mapped to null.
   */
  data class ActionClassSummaryToCamera(
    public val doubtUid: String? = null,
    public val isTextOnlyDoubt: Boolean = false,
    public val doubtNoForTheDay: Int = 1,
    public val isImageBasedDoubt: Boolean = false,
    public val preSelectedSubjectName: String? = null,
    public val preSelectedSubjectId: String? = null,
    public val doubtText: String? = null,
    public val selectedLanguage: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_class_summary_to_camera

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("doubt_uid", this.doubtUid)
        result.putBoolean("is_text_only_doubt", this.isTextOnlyDoubt)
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
   * solutionIndex has a default but comes before required parameters, so a Kotlin caller who wants
   * the default must name the later arguments. For example, doubtUid = "a", solutionUid = "b",
   * doubtImageUrl = "c" produces solution_index 1.
   */
  data class ActionClassSummaryToFeedbackOptions(
    public val solutionIndex: Int = 1,
    public val doubtUid: String,
    public val solutionUid: String,
    public val doubtImageUrl: String,
    public val isDemoFlow: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_class_summary_to_feedback_options

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("solution_index", this.solutionIndex)
        result.putString("doubt_uid", this.doubtUid)
        result.putString("solution_uid", this.solutionUid)
        result.putString("doubt_image_url", this.doubtImageUrl)
        result.putBoolean("is_demo_flow", this.isDemoFlow)
        return result
      }
  }

  /**
   * doubtPhotoUrl and doubtUid accept null but have no default, so the caller must pass them, even
   * if the value passed is null.
   */
  data class ActionAadClassSummaryFragmentToAadDoubtImageIssueReviewFragment(
    public val doubtPhotoUrl: String?,
    public val doubtUid: String?,
    public val isTextOnlyDoubt: Boolean = false,
    public val isImageBasedDoubt: Boolean = false,
    public val preSelectedSubjectName: String? = null,
    public val preSelectedSubjectId: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_aad_class_summary_fragment_to_aad_doubt_image_issue_review_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("doubt_photo_url", this.doubtPhotoUrl)
        result.putString("doubt_uid", this.doubtUid)
        result.putBoolean("is_text_only_doubt", this.isTextOnlyDoubt)
        result.putBoolean("is_image_based_doubt", this.isImageBasedDoubt)
        result.putString("pre_selected_subject_name", this.preSelectedSubjectName)
        result.putString("pre_selected_subject_id", this.preSelectedSubjectId)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface rather than the concrete data class, so code
   * that wants to read the typed properties has to cast the result.
   */
  public companion object {
    public fun actionClassSummaryToImagePreview(imageUrl: String): NavDirections =
        ActionClassSummaryToImagePreview(imageUrl)

    public fun actionClassSummaryToAadClassDoubtFeedbackBs(
      isPositiveFeedback: Boolean,
      classFeedbackType: String,
      classFeedbackDetailResponse: ClassFeedbackDetailResponse
    ): NavDirections = ActionClassSummaryToAadClassDoubtFeedbackBs(isPositiveFeedback,
        classFeedbackType, classFeedbackDetailResponse)

    public fun actionClassSummaryToAadHome(isFromClassSummary: Boolean): NavDirections =
        ActionClassSummaryToAadHome(isFromClassSummary)

    /**
     * The defaults here repeat those of ActionClassSummaryToDoubtSolution and must be kept in step
     * with them, because this function passes every value on positionally and never falls back to
     * the constructor's defaults.
     */
    public fun actionClassSummaryToDoubtSolution(
      doubtUid: String,
      isDemoFlow: Boolean = false,
      shouldReinitReact: Boolean = false,
      lastPrimarySourceSection: String = "",
      isSolutionAvailable: Boolean = false,
      selectedLanguage: String? = null,
    ): NavDirections = ActionClassSummaryToDoubtSolution(doubtUid, isDemoFlow, shouldReinitReact,
        lastPrimarySourceSection, isSolutionAvailable, selectedLanguage)

    public fun actionClassSummaryToCamera(
      doubtUid: String? = null,
      isTextOnlyDoubt: Boolean = false,
      doubtNoForTheDay: Int = 1,
      isImageBasedDoubt: Boolean = false,
      preSelectedSubjectName: String? = null,
      preSelectedSubjectId: String? = null,
      doubtText: String? = null,
      selectedLanguage: String? = null,
    ): NavDirections = ActionClassSummaryToCamera(doubtUid, isTextOnlyDoubt, doubtNoForTheDay,
        isImageBasedDoubt, preSelectedSubjectName, preSelectedSubjectId, doubtText, selectedLanguage)

    /**
     * The parameter order matches the constructor exactly, including the leading defaulted
     * solutionIndex, because arguments are passed on by position.
     */
    public fun actionClassSummaryToFeedbackOptions(
      solutionIndex: Int = 1,
      doubtUid: String,
      solutionUid: String,
      doubtImageUrl: String,
      isDemoFlow: Boolean = false,
    ): NavDirections = ActionClassSummaryToFeedbackOptions(solutionIndex, doubtUid, solutionUid,
        doubtImageUrl, isDemoFlow)

    /**
     * Unlike the constructor, this factory declares no defaults, so callers must supply all six
     * values, including both booleans and the two subject strings.
     */
    public fun actionAadClassSummaryFragmentToAadDoubtImageIssueReviewFragment(
      doubtPhotoUrl: String?,
      doubtUid: String?,
      isTextOnlyDoubt: Boolean,
      isImageBasedDoubt: Boolean,
      preSelectedSubjectName: String?,
      preSelectedSubjectId: String?,
    ): NavDirections =
        ActionAadClassSummaryFragmentToAadDoubtImageIssueReviewFragment(doubtPhotoUrl, doubtUid,
        isTextOnlyDoubt, isImageBasedDoubt, preSelectedSubjectName, preSelectedSubjectId)
  }
}
