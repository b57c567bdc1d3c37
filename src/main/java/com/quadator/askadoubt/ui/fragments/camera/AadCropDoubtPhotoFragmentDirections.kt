/*
 * Builds the navigation actions that leave the crop-photo screen: one toward a doubt solution
 * screen and one toward doubt submission. Each action is a data class implementing NavDirections,
 * which pairs a resource action id with a Bundle assembled from its constructor values. The outer
 * class has a private constructor, so the companion factories are the entry points, and they
 * return the actions typed only as NavDirections. The key strings written here must match the
 * names the receiving screens read.
 */
package com.quadator.askadoubt.ui.fragments.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

class AadCropDoubtPhotoFragmentDirections private constructor() {
    /**
     * The properties are private, so callers see the values only through the arguments bundle.
     * Data class equality still compares all of them.
     */
    data class ActionCropToDoubtSolution(
        private val doubtUid: String,
        private val isDemoFlow: Boolean = false,
        private val shouldReinitReact: Boolean = false,
        private val lastPrimarySourceSection: String = "",
        private val isSolutionAvailable: Boolean = false,
        private val selectedLanguage: String? = null
    ) : NavDirections {
        /**
         * A new Bundle is built on every access, so changes made to a returned bundle do not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Every key is written, defaults included, so the receiver always finds each key
                // present. A false flag or an empty section string is sent explicitly rather than
                // left out.
                result.putString("doubt_uid", this.doubtUid)
                result.putBoolean("is_demo_flow", this.isDemoFlow)
                result.putBoolean("should_reinit_react", this.shouldReinitReact)
                result.putString("last_primary_source_section", this.lastPrimarySourceSection)
                result.putBoolean("is_solution_available", this.isSolutionAvailable)
                // putString with a null value still records the key. A receiver testing
                // containsKey sees it as present and then reads null.
                result.putString("selected_language", this.selectedLanguage)
                return result
            }

        /**
         * The id comes from the generated R class, so it must exist as an action in the navigation
         * graph resources for this code to compile.
         */
        override val actionId: Int
            get() = R.id.action_crop_to_doubt_solution
    }

    /**
     * doubtImageUrl and doubtUid are nullable but have no default, so every construction must
     * supply them, even when passing null.
     */
    data class ActionAadCropDoubtPhotoToDoubtSubmission(
        private val doubtImageUrl: String?,
        private val isDemoFlow: Boolean = false,
        private val doubtUid: String?,
        private val isTextOnlyDoubt: Boolean = false,
        private val isImageBasedDoubt: Boolean = false,
        private val isDirectSubmitS3Url: Boolean = false,
        private val preSelectedSubjectName: String? = null,
        private val preSelectedSubjectId: String? = null,
        private val doubtText: String? = null,
        private val selectedLanguage: String? = null
    ) : NavDirections {
        override val arguments: Bundle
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

        override val actionId: Int
            get() = R.id.action_aad_crop_doubt_photo_to_doubt_submission
    }

    companion object {
        /**
         * Only doubtUid is required. For example, actionCropToDoubtSolution("x") yields a bundle
         * with is_demo_flow=false, should_reinit_react=false, last_primary_source_section="",
         * is_solution_available=false and selected_language=null.
         */
        fun actionCropToDoubtSolution(
            doubtUid: String,
            isDemoFlow: Boolean = false,
            shouldReinitReact: Boolean = false,
            lastPrimarySourceSection: String = "",
            isSolutionAvailable: Boolean = false,
            selectedLanguage: String? = null
        ): NavDirections = ActionCropToDoubtSolution(
            doubtUid = doubtUid,
            isDemoFlow = isDemoFlow,
            shouldReinitReact = shouldReinitReact,
            lastPrimarySourceSection = lastPrimarySourceSection,
            isSolutionAvailable = isSolutionAvailable,
            selectedLanguage = selectedLanguage
        )

        /**
         * Named arguments pass each parameter to the field of the same name. With only the two
         * required values given, all four flags end as false and all four optional strings as null
         * in the resulting bundle.
         */
        fun actionAadCropDoubtPhotoToDoubtSubmission(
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
        ): NavDirections = ActionAadCropDoubtPhotoToDoubtSubmission(
            doubtImageUrl = doubtImageUrl,
            isDemoFlow = isDemoFlow,
            doubtUid = doubtUid,
            isTextOnlyDoubt = isTextOnlyDoubt,
            isImageBasedDoubt = isImageBasedDoubt,
            isDirectSubmitS3Url = isDirectSubmitS3Url,
            preSelectedSubjectName = preSelectedSubjectName,
            preSelectedSubjectId = preSelectedSubjectId,
            doubtText = doubtText,
            selectedLanguage = selectedLanguage
        )
    }
}
