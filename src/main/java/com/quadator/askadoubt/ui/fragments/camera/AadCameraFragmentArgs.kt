package com.quadator.askadoubt.ui.fragments.camera

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 *
 * @param doubtUid uid for your doubt, can be null
 * @param isTextOnlyDoubt indicates if your doubt was fully ask in text without image input
 * @param doubtNoForTheDay represents on which number is your doubt i.e. 3rd, 6th ect.
 * @param isImageBasedDoubt boolean flag for if crop + image based doubt
 * @param preSelectedSubjectName preselected subjectName, can be null
 * @param preSelectedSubjectId subject id corresponding to [preSelectedSubjectName]
 * @param doubtText text for the doubt, can be null
 */
data class AadCameraFragmentArgs(
    val doubtUid: String? = null,
    val isTextOnlyDoubt: Boolean = false,
    val doubtNoForTheDay: Int = 1,
    val isImageBasedDoubt: Boolean = false,
    val preSelectedSubjectName: String? = null,
    val preSelectedSubjectId: String? = null,
    val doubtText: String? = null,
    val selectedLanguage: String? = null
) : NavArgs {

    companion object {
        /**
         * Lets Java callers write AadCameraFragmentArgs.fromBundle(bundle) without going through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadCameraFragmentArgs {
            // Set before any reads so the Bundle unparcels its contents with this app's class
            // loader.
            bundle.classLoader = AadCameraFragmentArgs::class.java.classLoader
            // Arguments are positional and must follow the constructor order. Each containsKey
            // check keeps the constructor's own default when a key is absent: without it, getInt
            // would give 0 for doubt_no_for_the_day instead of 1.
            return AadCameraFragmentArgs(
                if (bundle.containsKey("doubt_uid")) bundle.getString("doubt_uid") else null,
                if (bundle.containsKey("is_text_only_doubt")) bundle.getBoolean("is_text_only_doubt") else false,
                if (bundle.containsKey("doubt_no_for_the_day")) bundle.getInt("doubt_no_for_the_day") else 1,
                if (bundle.containsKey("is_image_based_doubt")) bundle.getBoolean("is_image_based_doubt") else false,
                if (bundle.containsKey("pre_selected_subject_name")) bundle.getString("pre_selected_subject_name") else null,
                if (bundle.containsKey("pre_selected_subject_id")) bundle.getString("pre_selected_subject_id") else null,
                if (bundle.containsKey("doubt_text")) bundle.getString("doubt_text") else null,
                if (bundle.containsKey("selected_language")) bundle.getString("selected_language") else null
            )
        }
    }
}
