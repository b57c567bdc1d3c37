/*
 * Turns a navigation argument Bundle into a typed value object for the crop-photo screen through
 * the static fromBundle factory. The doubt_photo_url key must be present and hold a non-null
 * string, and the doubt_source and doubt_uid keys must be present. Every other key falls back to
 * false or null when it is absent. A missing required key throws an IllegalArgumentException, so
 * no partly built object is ever returned.
 */
package com.quadator.askadoubt.ui.fragments.camera

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * doubtUid has no default, so anyone calling the constructor directly must pass it, even if only
 * as null.
 */
data class AadCropDoubtPhotoFragmentArgs(
    val doubtPhotoUrl: String,
    val doubtSource: Int,
    val isDemoFlow: Boolean = false,
    val doubtUid: String?,
    val isTextOnlyDoubt: Boolean = false,
    val isImageBasedDoubt: Boolean = false,
    val preSelectedSubjectName: String? = null,
    val preSelectedSubjectId: String? = null,
    val doubtText: String? = null,
    val selectedLanguage: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadCropDoubtPhotoFragmentArgs {
            // Set before the first read, because the bundle uses this loader when its contents are
            // unpacked.
            bundle.classLoader = AadCropDoubtPhotoFragmentArgs::class.java.classLoader
            val tmpDoubtPhotoUrl : String?
            if (bundle.containsKey("doubt_photo_url")) {
                tmpDoubtPhotoUrl = bundle.getString("doubt_photo_url")
                if (tmpDoubtPhotoUrl == null) {
                    throw IllegalArgumentException("Argument \"doubt_photo_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doubt_photo_url\" is missing and does not have an android:defaultValue")
            }

            // This check runs only after the photo URL has passed. A bundle missing both keys
            // therefore reports the photo URL error first.
            if (bundle.containsKey("doubt_source")) {
                val doubtSource = bundle.getInt("doubt_source")
                val isDemoFlow : Boolean = if (bundle.containsKey("is_demo_flow")) {
                    bundle.getBoolean("is_demo_flow")
                } else {
                    false
                }
                val doubtUidTmp: String?
                if (bundle.containsKey("doubt_uid")) {
                    doubtUidTmp = bundle.getString("doubt_uid")
                } else {
                    throw IllegalArgumentException("Required argument \"doubt_uid\" is missing and does not have an android:defaultValue")
                }
                val isTextOnlyDoubt : Boolean = if (bundle.containsKey("is_text_only_doubt")) {
                    bundle.getBoolean("is_text_only_doubt")
                } else {
                    false
                }
                val isImageBasedDoubt : Boolean = if (bundle.containsKey("is_image_based_doubt")) {
                    bundle.getBoolean("is_image_based_doubt")
                } else {
                    false
                }
                // For these nullable strings, an absent key and a key stored as null both end as
                // null, so the built object cannot tell the two cases apart.
                val preSelectedSubjectName : String? = if (bundle.containsKey("pre_selected_subject_name")) {
                    bundle.getString("pre_selected_subject_name")
                } else {
                    null
                }
                val preSelectedSubjectId : String? = if (bundle.containsKey("pre_selected_subject_id")) {
                    bundle.getString("pre_selected_subject_id")
                } else {
                    null
                }
                val doubtText : String? = if (bundle.containsKey("doubt_text")) {
                    bundle.getString("doubt_text")
                } else {
                    null
                }
                val selectedLanguage : String? = if (bundle.containsKey("selected_language")) {
                    bundle.getString("selected_language")
                } else {
                    null
                }
                // tmpDoubtPhotoUrl is smart-cast to String here because it is a val already
                // checked against null above.
                return AadCropDoubtPhotoFragmentArgs(
                    tmpDoubtPhotoUrl,
                    doubtSource,
                    isDemoFlow,
                    doubtUidTmp,
                    isTextOnlyDoubt,
                    isImageBasedDoubt,
                    preSelectedSubjectName,
                    preSelectedSubjectId,
                    doubtText,
                    selectedLanguage
                )
            } else {
                throw IllegalArgumentException("Required argument \"doubt_source\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
