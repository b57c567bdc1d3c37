/*
 * Rebuilds the review screen's arguments from a navigation Bundle. Only doubt_photo_url and
 * doubt_uid are required, and each is checked with containsKey, so a missing key throws
 * IllegalArgumentException. A key that is present but holds null gives a null value. The two
 * boolean flags fall back to false and the two subject fields fall back to null.
 */
package com.quadator.askadoubt.ui.fragments.camera

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The constructor defaults match the fallbacks in fromBundle, so args built in code and args read
 * from a bundle agree when the optional keys are absent.
 */
data class AadDoubtImageReviewFragmentArgs(
    val doubtPhotoUrl: String?,
    val doubtUid: String?,
    val isTextOnlyDoubt: Boolean = false,
    val isImageBasedDoubt: Boolean = false,
    val preSelectedSubjectName: String? = null,
    val preSelectedSubjectId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadDoubtImageReviewFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this app's loader.
            bundle.classLoader = AadDoubtImageReviewFragmentArgs::class.java.classLoader
            // Example: {"doubt_photo_url": null, "doubt_uid": "u1"} gives doubtPhotoUrl = null
            // with no exception, because only the presence of the key is checked. If both required
            // keys are missing, the error names doubt_photo_url because it is checked first.
            val doubtPhotoUrl = if (bundle.containsKey("doubt_photo_url")) {
                bundle.getString("doubt_photo_url")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"doubt_photo_url\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }
            val doubtUid = if (bundle.containsKey("doubt_uid")) {
                bundle.getString("doubt_uid")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"doubt_uid\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }
            val isTextOnlyDoubt = if (bundle.containsKey("is_text_only_doubt")) {
                bundle.getBoolean("is_text_only_doubt")
            } else {
                false
            }
            val isImageBasedDoubt = if (bundle.containsKey("is_image_based_doubt")) {
                bundle.getBoolean("is_image_based_doubt")
            } else {
                false
            }
            val preSelectedSubjectName =
                if (bundle.containsKey("pre_selected_subject_name")) {
                    bundle.getString("pre_selected_subject_name")
                } else {
                    null
                }
            val preSelectedSubjectId = if (bundle.containsKey("pre_selected_subject_id")) {
                bundle.getString("pre_selected_subject_id")
            } else {
                null
            }
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return AadDoubtImageReviewFragmentArgs(
                doubtPhotoUrl,
                doubtUid,
                isTextOnlyDoubt,
                isImageBasedDoubt,
                preSelectedSubjectName,
                preSelectedSubjectId
            )
        }
    }
}
