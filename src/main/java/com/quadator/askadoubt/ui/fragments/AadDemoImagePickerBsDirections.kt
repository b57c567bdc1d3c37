/*
 * Builds navigation requests that leave the demo image picker for one of two crop screens. Each
 * nested data class pairs a fixed action id with a Bundle of its constructor values under
 * snake_case keys. The companion functions only construct these classes and return them as
 * NavDirections. A caller passes the result to a navigation controller, which reads actionId and
 * arguments to open the target screen with those values.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

/**
 * The private constructor leaves the companion functions and nested classes as the only way to
 * obtain directions.
 */
class AadDemoImagePickerBsDirections private constructor() {
    /**
     * doubtUid has no default yet follows the defaulted isDemoFlow, so a call that skips
     * isDemoFlow must pass doubtUid and later values by name.
     */
    data class ActionAadDemoImagePickerToCropDoubtPhoto(
        public val doubtPhotoUrl: String,
        public val doubtSource: Int,
        public val isDemoFlow: Boolean = false,
        public val doubtUid: String?,
        public val isTextOnlyDoubt: Boolean = false,
        public val isImageBasedDoubt: Boolean = false,
        public val preSelectedSubjectName: String? = null,
        public val preSelectedSubjectId: String? = null,
        public val doubtText: String? = null,
        public val selectedLanguage: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_aad_demo_image_picker_to_crop_doubt_photo

        /**
         * This is a getter rather than a stored value, so every read builds a fresh Bundle from
         * the current properties. Nullable strings are stored as null under their key rather than
         * left out.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("doubt_photo_url", this.doubtPhotoUrl)
            result.putInt("doubt_source", this.doubtSource)
            result.putBoolean("is_demo_flow", this.isDemoFlow)
            result.putString("doubt_uid", this.doubtUid)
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
     * Shares the doubt_uid, doubt_source, doubt_photo_url, is_demo_flow, subject and language keys
     * with the other action. It orders its parameters differently, starting with doubtUid, so
     * positional calls must follow this order.
     */
    data class ActionAadDemoImagePickerToCropV2Fragment(
        public val doubtUid: String?,
        public val doubtSource: Int,
        public val doubtPhotoUrl: String,
        public val isDemoFlow: Boolean = false,
        public val isD7Flow: Boolean = false,
        public val preSelectedSubjectName: String? = null,
        public val preSelectedSubjectId: String? = null,
        public val selectedLanguage: String? = null,
        public val aiDoubtNoOfDay: Int = 1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_aad_demo_image_picker_to_crop_v2_fragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("doubt_uid", this.doubtUid)
            result.putInt("doubt_source", this.doubtSource)
            result.putString("doubt_photo_url", this.doubtPhotoUrl)
            result.putBoolean("is_demo_flow", this.isDemoFlow)
            result.putBoolean("is_d7_flow", this.isD7Flow)
            result.putString("pre_selected_subject_name", this.preSelectedSubjectName)
            result.putString("pre_selected_subject_id", this.preSelectedSubjectId)
            result.putString("selected_language", this.selectedLanguage)
            // With no value given, the day count sent is 1.
            result.putInt("ai_doubt_no_of_day", this.aiDoubtNoOfDay)
            return result
        }
    }

    companion object {
        /**
         * Argument order here matches the constructor, so values are forwarded positionally.
         * Reordering either list without the other would silently swap same-typed values, for
         * example the two String? subject fields.
         */
        public fun actionAadDemoImagePickerToCropDoubtPhoto(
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
        ): NavDirections = ActionAadDemoImagePickerToCropDoubtPhoto(doubtPhotoUrl, doubtSource,
                isDemoFlow, doubtUid, isTextOnlyDoubt, isImageBasedDoubt, preSelectedSubjectName,
                preSelectedSubjectId, doubtText, selectedLanguage)

        /**
         * Same positional forwarding as above, for the second crop screen. Because both classes
         * are data classes, directions built from equal arguments are equal.
         */
        public fun actionAadDemoImagePickerToCropV2Fragment(
            doubtUid: String?,
            doubtSource: Int,
            doubtPhotoUrl: String,
            isDemoFlow: Boolean = false,
            isD7Flow: Boolean = false,
            preSelectedSubjectName: String? = null,
            preSelectedSubjectId: String? = null,
            selectedLanguage: String? = null,
            aiDoubtNoOfDay: Int = 1,
        ): NavDirections = ActionAadDemoImagePickerToCropV2Fragment(doubtUid, doubtSource,
                doubtPhotoUrl, isDemoFlow, isD7Flow, preSelectedSubjectName, preSelectedSubjectId,
                selectedLanguage, aiDoubtNoOfDay)
    }
}
