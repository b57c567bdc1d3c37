/*
 * Carries the arguments for a doubt-submission screen and reconstructs them from a Bundle.
 * fromBundle checks the keys in declaration order. doubt_image_url and doubt_uid must be present
 * but may hold null, and every other key falls back to false or null. The first missing required
 * key raises IllegalArgumentException, so when both are absent, doubt_image_url is the one
 * reported.
 */
package com.quadator.askadoubt.ui.fragments.doubtsubmission

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * doubtImageUrl and doubtUid have no default, so direct construction must pass them, even if only
 * as null. The three doubt-type flags are independent booleans, and nothing here stops more than
 * one of them from being true.
 */
data class AadDoubtSubmissionFragmentArgs(
    val doubtImageUrl: String?,
    val isDemoFlow: Boolean = false,
    val doubtUid: String?,
    val isTextOnlyDoubt: Boolean = false,
    val isImageBasedDoubt: Boolean = false,
    val isDirectSubmitS3Url: Boolean = false,
    val preSelectedSubjectName: String? = null,
    val preSelectedSubjectId: String? = null,
    val doubtText: String? = null,
    val selectedLanguage: String? = null
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadDoubtSubmissionFragmentArgs {
            bundle.classLoader = AadDoubtSubmissionFragmentArgs::class.java.classLoader
            val doubtImageUrl: String?
            if (bundle.containsKey("doubt_image_url")) {
                // Only the key's presence is required here. A key stored with a null value passes
                // and yields null, unlike the non-null uid checks in the feedback arguments.
                doubtImageUrl = bundle.getString("doubt_image_url")
            } else {
                throw IllegalArgumentException("Required argument \"doubt_image_url\" is missing and does not have an android:defaultValue")
            }
            val isDemoFlow : Boolean
            if (bundle.containsKey("is_demo_flow")) {
                isDemoFlow = bundle.getBoolean("is_demo_flow")
            } else {
                isDemoFlow = false
            }
            val doubtUid: String?
            if (bundle.containsKey("doubt_uid")) {
                doubtUid = bundle.getString("doubt_uid")
            } else {
                throw IllegalArgumentException("Required argument \"doubt_uid\" is missing and does not have an android:defaultValue")
            }
            val isTextOnlyDoubt : Boolean
            if (bundle.containsKey("is_text_only_doubt")) {
                isTextOnlyDoubt = bundle.getBoolean("is_text_only_doubt")
            } else {
                isTextOnlyDoubt = false
            }
            val isImageBasedDoubt : Boolean
            if (bundle.containsKey("is_image_based_doubt")) {
                isImageBasedDoubt = bundle.getBoolean("is_image_based_doubt")
            } else {
                isImageBasedDoubt = false
            }
            val isDirectSubmitS3Url : Boolean
            // Each optional boolean ends up false both when its key is absent and when false was
            // stored explicitly, so the two cases cannot be told apart afterwards.
            if (bundle.containsKey("is_direct_submit_s3_url")) {
                isDirectSubmitS3Url = bundle.getBoolean("is_direct_submit_s3_url")
            } else {
                isDirectSubmitS3Url = false
            }
            val preSelectedSubjectName : String?
            if (bundle.containsKey("pre_selected_subject_name")) {
                preSelectedSubjectName = bundle.getString("pre_selected_subject_name")
            } else {
                preSelectedSubjectName = null
            }
            val preSelectedSubjectId : String?
            if (bundle.containsKey("pre_selected_subject_id")) {
                preSelectedSubjectId = bundle.getString("pre_selected_subject_id")
            } else {
                preSelectedSubjectId = null
            }
            val doubtText : String?
            if (bundle.containsKey("doubt_text")) {
                doubtText = bundle.getString("doubt_text")
            } else {
                doubtText = null
            }
            val selectedLanguage : String?
            if (bundle.containsKey("selected_language")) {
                selectedLanguage = bundle.getString("selected_language")
            } else {
                selectedLanguage = null
            }
            // Arguments are passed by position, so this order must match the constructor's
            // parameter list. If two adjacent Boolean or String parameters there were swapped,
            // this would still compile but would silently mix up the values.
            return AadDoubtSubmissionFragmentArgs(
                doubtImageUrl,
                isDemoFlow,
                doubtUid,
                isTextOnlyDoubt,
                isImageBasedDoubt,
                isDirectSubmitS3Url,
                preSelectedSubjectName,
                preSelectedSubjectId,
                doubtText,
                selectedLanguage
            )
        }
    }
}
