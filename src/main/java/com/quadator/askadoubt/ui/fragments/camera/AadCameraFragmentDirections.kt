/*
 * Builds the navigation requests that lead away from the camera screen to three destinations: two
 * crop screens and a demo image picker sheet. Each nested class holds one destination's arguments
 * and exposes a fixed action id. Reading its arguments property copies those values into a Bundle
 * under fixed string keys. Callers go through the companion factory functions, which return the
 * plain NavDirections type. The picker request holds an array, so it overrides equality, hashing
 * and printing to compare array contents.
 */
package com.quadator.askadoubt.ui.fragments.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R
import com.quadator.askadoubt.model.doubtconfig.Sample
import java.util.Arrays

/**
 * The private constructor stops anyone creating this outer class, so it acts only as a namespace
 * for the nested action classes and the companion factories.
 */
class AadCameraFragmentDirections private constructor() {
  /**
   * Equality and hashing come from the data class and compare every field by value. Unlike the
   * other crop action, doubtUid is the first parameter here.
   */
  public data class ActionAadCameraFragmentToCropV2Fragment(
    public val doubtUid: String?,
    public val doubtSource: Int,
    public val doubtPhotoUrl: String,
    public val isDemoFlow: Boolean = false,
    public val isD7Flow: Boolean = false,
    public val preSelectedSubjectName: String? = null,
    public val preSelectedSubjectId: String? = null,
    public val selectedLanguage: String? = null,
    public val aiDoubtNoOfDay: Int = 1
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this action targets the same navigation action
     * whatever its fields hold.
     */
    public override val actionId: Int = R.id.action_aad_camera_fragment_to_cropV2Fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so two reads give two separate bundles, and
        // changing one never touches this object.
        val result = Bundle()
        // A null doubtUid is still written, so the key is present with a null value rather than
        // left out.
        result.putString("doubt_uid", this.doubtUid)
        result.putInt("doubt_source", this.doubtSource)
        result.putString("doubt_photo_url", this.doubtPhotoUrl)
        result.putBoolean("is_demo_flow", this.isDemoFlow)
        result.putBoolean("is_d7_flow", this.isD7Flow)
        result.putString("pre_selected_subject_name", this.preSelectedSubjectName)
        result.putString("pre_selected_subject_id", this.preSelectedSubjectId)
        result.putString("selected_language", this.selectedLanguage)
        // The default of 1 is written whenever the caller leaves this argument out, so the key is
        // always present.
        result.putInt("ai_doubt_no_of_day", this.aiDoubtNoOfDay)
        return result
      }
  }

  public data class ActionAadCameraToCropDoubtPhoto(
    public val doubtPhotoUrl: String,
    public val doubtSource: Int,
    public val isDemoFlow: Boolean = false,
    public val doubtUid: String?,
    public val isTextOnlyDoubt: Boolean = false,
    public val isImageBasedDoubt: Boolean = false,
    public val preSelectedSubjectName: String? = null,
    public val preSelectedSubjectId: String? = null,
    public val doubtText: String? = null,
    public val selectedLanguage: String? = null
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this action targets the same navigation action.
     */
    public override val actionId: Int = R.id.action_aad_camera_to_crop_doubt_photo

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("doubt_photo_url", this.doubtPhotoUrl)
        result.putInt("doubt_source", this.doubtSource)
        result.putBoolean("is_demo_flow", this.isDemoFlow)
        result.putString("doubt_uid", this.doubtUid)
        // Both doubt-type flags are always written, even when they are false, because they default
        // to false and are never skipped.
        result.putBoolean("is_text_only_doubt", this.isTextOnlyDoubt)
        result.putBoolean("is_image_based_doubt", this.isImageBasedDoubt)
        result.putString("pre_selected_subject_name", this.preSelectedSubjectName)
        result.putString("pre_selected_subject_id", this.preSelectedSubjectId)
        result.putString("doubt_text", this.doubtText)
        result.putString("selected_language", this.selectedLanguage)
        return result
      }
  }

  /**
   * An array field would make the data-class equality compare array references, so equals,
   * hashCode and toString below are written out by hand.
   */
  public data class ActionCameraToAadDemoImagePickerBs(
    public val title: String,
    public val buttonText: String,
    public val images: Array<Sample>,
    public val preSelectedFirstDoubt: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_camera_to_aad_demo_image_picker_bs

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("buttonText", this.buttonText)
        // putParcelableArray takes Array<Parcelable>, so the Sample array is cast to that type
        // before it is stored.
        result.putParcelableArray("images", this.images as Array<Parcelable>)
        result.putBoolean("pre_selected_first_doubt", this.preSelectedFirstDoubt)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionCameraToAadDemoImagePickerBs) return false
      if (this.title != other.title) return false
      if (this.buttonText != other.buttonText) return false
      // Arrays are compared by contents here, so two instances with equal contents but separate
      // arrays are equal. hashCode hashes the contents, which still gives equal objects equal
      // hashes.
      if (!Arrays.equals(this.images, other.images)) return false
      if (this.preSelectedFirstDoubt != other.preSelectedFirstDoubt) return false
      return true
    }

    public override fun hashCode(): Int {
      // Each field is folded in with multiplier 31. For example, with field hashes 1, 2, 3 and 4,
      // the result is ((1*31+2)*31+3)*31+4 = 31841.
      var result = title.hashCode()
      result = 31 * result + buttonText.hashCode()
      result = 31 * result + Arrays.hashCode(images)
      result = 31 * result + preSelectedFirstDoubt.hashCode()
      return result
    }

    /**
     * contentToString lists the elements of the array, not its identity hash.
     */
    public override fun toString(): String = "ActionCameraToAadDemoImagePickerBs(title=$title, " +
        "buttonText=$buttonText, images=${images.contentToString()}, " +
        "preSelectedFirstDoubt=$preSelectedFirstDoubt)"
  }

  public companion object {
    /**
     * isDemoFlow has a default but comes before the required doubtUid. To skip it, a caller has to
     * pass doubtUid and any later arguments by name.
     */
    public fun actionAadCameraToCropDoubtPhoto(
      doubtPhotoUrl: String,
      doubtSource: Int,
      isDemoFlow: Boolean = false,
      doubtUid: String?,
      isTextOnlyDoubt: Boolean = false,
      isImageBasedDoubt: Boolean = false,
      preSelectedSubjectName: String? = null,
      preSelectedSubjectId: String? = null,
      doubtText: String? = null,
      selectedLanguage: String? = null,
    ): NavDirections = ActionAadCameraToCropDoubtPhoto(
      doubtPhotoUrl,
      doubtSource,
      isDemoFlow,
      doubtUid,
      isTextOnlyDoubt,
      isImageBasedDoubt,
      preSelectedSubjectName,
      preSelectedSubjectId,
      doubtText,
      selectedLanguage
    )

    /**
     * preSelectedFirstDoubt defaults to true, so callers must pass false to turn it off.
     */
    public fun actionCameraToAadDemoImagePickerBs(
      title: String,
      buttonText: String,
      images: Array<Sample>,
      preSelectedFirstDoubt: Boolean = true,
    ): NavDirections = ActionCameraToAadDemoImagePickerBs(title, buttonText, images,
        preSelectedFirstDoubt)

    /**
     * The return type is NavDirections, so callers do not see the concrete class or its fields.
     */
    public fun actionAadCameraFragmentToCropV2Fragment(
      doubtUid: String?,
      doubtSource: Int,
      doubtPhotoUrl: String,
      isDemoFlow: Boolean = false,
      isD7Flow: Boolean = false,
      preSelectedSubjectName: String? = null,
      preSelectedSubjectId: String? = null,
      selectedLanguage: String? = null,
      aiDoubtNoOfDay: Int = 1,
    ): NavDirections = ActionAadCameraFragmentToCropV2Fragment(
      doubtUid,
      doubtSource,
      doubtPhotoUrl,
      isDemoFlow,
      isD7Flow,
      preSelectedSubjectName,
      preSelectedSubjectId,
      selectedLanguage,
      aiDoubtNoOfDay
    )
  }
}
