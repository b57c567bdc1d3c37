/*
 * Describes the navigation action from this screen to the camera screen. The companion factory
 * builds a data class that holds the eight arguments, and the navigation component reads its
 * action id and its Bundle when navigating. A call with no arguments sends doubt number 1, both
 * flags false and null strings.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

class AIDoubtsFragmentDirections private constructor() {
    data class ActionAadAiFragmentToAadCameraFragment(
        val doubtUid: String? = null,
        val isTextOnlyDoubt: Boolean = false,
        val doubtNoForTheDay: Int = 1,
        val isImageBasedDoubt: Boolean = false,
        val preSelectedSubjectName: String? = null,
        val preSelectedSubjectId: String? = null,
        val doubtText: String? = null,
        val selectedLanguage: String? = null
        ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_aad_ai_fragment_to_aad_camera_fragment

        /**
         * A new Bundle is built on each read. Every key is written every time, so null strings and
         * default values are sent explicitly rather than left out. Each key is the snake_case form
         * of its property name.
         */
        override val arguments: Bundle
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

    companion object {
        /**
         * The declared return type is NavDirections, so callers must cast to read the individual
         * fields back.
         */
        fun actionAadAiFragmentToAadCameraFragment(
            doubtUid: String? = null,
            isTextOnlyDoubt: Boolean = false,
            doubtNoForTheDay: Int = 1,
            isImageBasedDoubt: Boolean = false,
            preSelectedSubjectName: String? = null,
            preSelectedSubjectId: String? = null,
            doubtText: String? = null,
            selectedLanguage: String? = null
        ): NavDirections = ActionAadAiFragmentToAadCameraFragment(
            doubtUid,
            isTextOnlyDoubt,
            doubtNoForTheDay,
            isImageBasedDoubt,
            preSelectedSubjectName,
            preSelectedSubjectId,
            doubtText,
            selectedLanguage
        )
    }
}
