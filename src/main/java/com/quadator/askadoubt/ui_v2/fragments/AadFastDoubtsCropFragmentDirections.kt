/*
 * Builds the navigation actions that leave the crop screen. Each nested data class pairs one
 * action resource id with a Bundle of typed arguments. The companion functions build these classes
 * with the same defaults and return them as plain NavDirections. A caller passes the result to a
 * NavController navigate call, which reads actionId and arguments. No state is shared between the
 * classes, and each Bundle is filled from the immutable constructor values at the moment arguments
 * is read.
 */
package com.quadator.askadoubt.ui_v2.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

/**
 * The private constructor leaves the outer class as a namespace only; directions come from the
 * companion functions or from the nested data classes, which stay public.
 */
class AadFastDoubtsCropFragmentDirections  private constructor(){
    /**
     * Only title and doubtUid lack defaults, so a caller must pass both; title may still be null,
     * while doubtUid is a non-null String.
     */
    data class ActionAadCropV2FragmentToAadDoubtSubjectSelectionBS(
        private val title: String?,
        private val subTitle: String? = null,
        private val isThreeDotsClick: Boolean = false,
        private val existingSubjectUid: String? = null,
        private val existingSubjectName: String? = null,
        private val isNonAsdFlow: Boolean = false,
        private val doubtUid: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_aadCropV2Fragment_to_aadDoubtSubjectSelectionBS

        /**
         * A getter rather than a stored value, so each read makes a new Bundle; changing a
         * returned Bundle leaves the direction and later reads untouched. The snake_case keys are
         * the names the receiver looks up, and a Bundle lookup of a missing key yields null or the
         * getter's default, so renaming a key here breaks the hand-off without any error.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("sub_title", this.subTitle)
            result.putBoolean("is_three_dots_click", this.isThreeDotsClick)
            result.putString("existing_subject_uid", this.existingSubjectUid)
            result.putString("existing_subject_name", this.existingSubjectName)
            result.putBoolean("is_non_asd_flow", this.isNonAsdFlow)
            result.putString("doubt_uid", this.doubtUid)
            return result
        }
    }

    /**
     * Every argument has a default, so this can be built with no arguments; doubtNoForTheDay then
     * travels as 1 under doubt_no_for_the_day.
     */
    data class ActionCropV2FragmentToCameraFragment(
        private val doubtUid: String? = null,
        private val isTextOnlyDoubt: Boolean = false,
        private val doubtNoForTheDay: Int = 1,
        private val isImageBasedDoubt: Boolean = false,
            private val preSelectedSubjectName: String? = null,
            private val preSelectedSubjectId: String? = null,
            private val doubtText: String? = null,
            private val selectedLanguage: String? = null
        ) : NavDirections {
        override val actionId: Int = R.id.action_crop_v2_fragment_to_camera_fragment
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("doubt_uid", this.doubtUid)
                result.putBoolean("is_text_only_doubt", this.isTextOnlyDoubt)
                // putInt stores the value as given with no range check, so 0 or a negative count
                // passes through unchanged.
                result.putInt("doubt_no_for_the_day", this.doubtNoForTheDay)
                result.putBoolean("is_image_based_doubt", this.isImageBasedDoubt)
                result.putString("pre_selected_subject_name", preSelectedSubjectName)
                result.putString("pre_selected_subject_id", this.preSelectedSubjectId)
                result.putString("doubt_text", this.doubtText)
                result.putString("selected_language", this.selectedLanguage)
                return result
            }
        }

    /**
     * Equality and hashCode of this data class cover only the six constructor values; actionId is
     * declared in the body and takes no part in them.
     */
    data class ActionCropV2FragmentToDoubtSolution(
            private val doubtUid: String,
            private val isDemoFlow: Boolean = false,
            private val shouldReinitReact: Boolean = false,
            private val lastPrimarySourceSection: String = "",
            private val isSolutionAvailable: Boolean = false,
            private val selectedLanguage: String? = null
        ) : NavDirections {
        override val actionId: Int = R.id.action_crop_v2_fragment_to_doubt_solution
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("doubt_uid", this.doubtUid)
            result.putBoolean("is_demo_flow", this.isDemoFlow)
            result.putBoolean("should_reinit_react", this.shouldReinitReact)
            // lastPrimarySourceSection is non-null, so this key always holds a String, whereas
            // selected_language below may map to null.
            result.putString("last_primary_source_section", this.lastPrimarySourceSection)
            result.putBoolean("is_solution_available", this.isSolutionAvailable)
            result.putString("selected_language", this.selectedLanguage)
            return result
        }
        }

    /**
     * Both values are optional, but both keys are always written; when omitted, each key is
     * present in the Bundle with a null value.
     */
    data class ActionCropV2FragmentToTabFragment(
        private val source: String? = null,
        private val dataSource: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_crop_v2_fragment_to_tab_fragment
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("data_source", this.dataSource)
            return result
        }
        }

    companion object {
        /**
         * The factories return the NavDirections interface, not the concrete class, so callers see
         * only actionId and arguments. Each passes its values positionally, so the order of the
         * call must match the constructor's declaration order.
         */
        fun actionAadCropV2FragmentToAadDoubtSubjectSelectionBS(
            title: String?,
            subTitle: String? = null,
            isThreeDotsClick: Boolean = false,
            existingSubjectUid: String? = null,
            existingSubjectName: String? = null,
            isNonAsdFlow: Boolean = false,
            doubtUid: String
        ): NavDirections = ActionAadCropV2FragmentToAadDoubtSubjectSelectionBS(title, subTitle,
                isThreeDotsClick, existingSubjectUid, existingSubjectName, isNonAsdFlow, doubtUid)

        fun actionCropV2FragmentToDoubtSolution(
            doubtUid: String,
            isDemoFlow: Boolean = false,
            shouldReinitReact: Boolean = false,
            lastPrimarySourceSection: String = "",
            isSolutionAvailable: Boolean = false,
            selectedLanguage: String? = null
        ): NavDirections =
            ActionCropV2FragmentToDoubtSolution(
                doubtUid, isDemoFlow, shouldReinitReact, lastPrimarySourceSection,
                isSolutionAvailable, selectedLanguage
            )

        /**
         * This positional call mirrors the constructor's order of preSelectedSubjectName then
         * preSelectedSubjectId; swapping these two String parameters would still compile and would
         * exchange the values silently.
         */
        fun actionCropV2FragmentToCameraFragment(
            doubtUid: String? = null,
            isTextOnlyDoubt: Boolean = false,
            doubtNoForTheDay: Int = 1,
            isImageBasedDoubt: Boolean = false,
            preSelectedSubjectName: String? = null,
            preSelectedSubjectId: String? = null,
            doubtText: String? = null,
            selectedLanguage: String? = null
        ): NavDirections = ActionCropV2FragmentToCameraFragment(
            doubtUid, isTextOnlyDoubt, doubtNoForTheDay, isImageBasedDoubt,
                preSelectedSubjectName, preSelectedSubjectId, doubtText, selectedLanguage

        )

        /**
         * The explicit NavDirections return type on the continuation line hides
         * ActionCropV2FragmentToTabFragment from callers, as the other factories do.
         */
        fun actionCropV2FragmentToTabFragment(source: String? = null, dataSource: String? = null):
            NavDirections = ActionCropV2FragmentToTabFragment(source, dataSource)
            }
        }
