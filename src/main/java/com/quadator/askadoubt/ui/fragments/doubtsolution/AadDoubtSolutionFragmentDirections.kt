/*
 * Builds NavDirections for three actions that leave the doubt-solution screen: image preview, a
 * further-feedback bottom sheet, and a route toward the camera screen. Each nested data class
 * pairs a fixed R.id action id with a Bundle built from its own fields, and the companion
 * factories only construct them. Bundle keys must match what each destination reads, like the
 * snake_case keys parsed by the fragment args class.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

/**
 * The private constructor means this class only groups the nested direction types and their
 * factory functions.
 */
class AadDoubtSolutionFragmentDirections private constructor() {
    data class ActionAadDoubtSolutionToImagePreview(
        private val imageUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_aad_doubt_solution_to_image_preview
        /**
         * This is a getter, so each access builds a fresh Bundle from the current fields.
         */
        override val arguments: Bundle get() = Bundle().apply { putString("image_url", imageUrl) }
    }

    data class ActionAadDoubtSolutionToReviewFurtherFeedbackBs(
        private val solutionIndex: Int = 1,
        private val doubtUid: String,
        private val solutionUid: String,
        private val isDemoFlow: Boolean = false,
        private val rank: Int = 1,
        private val method: String? = null,
        private val isPositiveFeedbackClick: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_aad_doubt_solution_to_review_further_feedback_bs
        /**
         * Most keys are snake_case, but isPositiveFeedbackClick is camel case, so the receiving
         * side must read that exact key.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putInt("solution_index", solutionIndex)
            putString("doubt_uid", doubtUid)
            putString("solution_uid", solutionUid)
            putBoolean("is_demo_flow", isDemoFlow)
            putInt("rank", rank)
            // method may be null, and putString stores the null under the key, so the key is
            // present even when no method was given.
            putString("method", method)
            putBoolean("isPositiveFeedbackClick", isPositiveFeedbackClick)
        }
    }

    data class ActionDoubtSolutionPopUpToAadCamera(
        private val doubtUid: String? = null,
        private val isTextOnlyDoubt: Boolean = false,
        private val doubtNoForTheDay: Int = 1,
        private val isImageBasedDoubt: Boolean = false,
        private val preSelectedSubjectName: String? = null,
        private val preSelectedSubjectId: String? = null,
        private val doubtText: String? = null,
        private val selectedLanguage: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_doubt_solution_pop_up_to_aad_camera
        /**
         * All eight keys are always written, including null strings, so a reader that checks
         * containsKey finds each one present.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("doubt_uid", doubtUid)
            putBoolean("is_text_only_doubt", isTextOnlyDoubt)
            putInt("doubt_no_for_the_day", doubtNoForTheDay)
            putBoolean("is_image_based_doubt", isImageBasedDoubt)
            putString("pre_selected_subject_name", preSelectedSubjectName)
            putString("pre_selected_subject_id", preSelectedSubjectId)
            putString("doubt_text", doubtText)
            putString("selected_language", selectedLanguage)
        }
    }

    companion object {
        fun actionAadDoubtSolutionToImagePreview(imageUrl: String): NavDirections {
            return ActionAadDoubtSolutionToImagePreview(imageUrl)
        }

        /**
         * Unlike the data class, this factory declares no defaults, so callers must pass every
         * argument explicitly.
         */
        fun actionAadDoubtSolutionToReviewFurtherFeedbackBs(
            solutionIndex: Int,
            doubtUid: String,
            solutionUid: String,
            isDemoFlow: Boolean,
            rank: Int,
            method: String?,
            isPositiveFeedbackClick: Boolean
        ): NavDirections {
            return ActionAadDoubtSolutionToReviewFurtherFeedbackBs(
                solutionIndex, doubtUid, solutionUid, isDemoFlow, rank, method, isPositiveFeedbackClick
            )
        }

        /**
         * Every parameter has a default, so callers name only what they need. For example,
         * actionDoubtSolutionPopUpToAadCamera(doubtText = "x") yields doubt_no_for_the_day 1 and
         * both booleans false.
         */
        fun actionDoubtSolutionPopUpToAadCamera(
            doubtUid: String? = null,
            isTextOnlyDoubt: Boolean = false,
            doubtNoForTheDay: Int = 1,
            isImageBasedDoubt: Boolean = false,
            preSelectedSubjectName: String? = null,
            preSelectedSubjectId: String? = null,
            doubtText: String? = null,
            selectedLanguage: String? = null
        ): NavDirections {
            return ActionDoubtSolutionPopUpToAadCamera(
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
}
