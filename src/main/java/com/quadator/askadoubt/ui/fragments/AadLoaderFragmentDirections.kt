/*
 * Builds the navigation actions that lead away from the loader screen, with one factory function
 * in the companion object for each action. Actions that carry no arguments return the library's
 * ActionOnlyNavDirections. Actions with arguments return a nested data class that stores the
 * values and packs them into a Bundle under fixed snake_case keys each time arguments is read. The
 * factory defaults repeat the data class defaults, so a changed default has to be changed in both
 * places to keep the two entry points consistent.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

/**
 * The private constructor stops the outer class from being instantiated, so the companion
 * functions are the only entry points.
 */
class AadLoaderFragmentDirections private constructor() {
    companion object {
        fun actionLoaderToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_loader_to_welcome)

        /**
         * Calling this with no argument yields ActionLoaderToHome(false), so the Bundle holds
         * is_from_class_summary = false rather than leaving the key out.
         */
        fun actionLoaderToHome(isFromClassSummary: Boolean = false): NavDirections = ActionLoaderToHome(isFromClassSummary)

        fun actionLoaderToClassSummary(): NavDirections = ActionOnlyNavDirections(R.id.action_loader_to_class_summary)

        fun actionLoaderToMyDoubts(): NavDirections = ActionOnlyNavDirections(R.id.action_loader_to_my_doubts)

        /**
         * doubtUid is the only required value; all the others fall back to defaults, so
         * actionLoaderToDoubtSolution("x") puts an empty string under last_primary_source_section
         * and a null under selected_language.
         */
        fun actionLoaderToDoubtSolution(
            doubtUid: String,
            isDemoFlow: Boolean = false,
            shouldReinitReact: Boolean = false,
            lastPrimarySourceSection: String = "",
            isSolutionAvailable: Boolean = false,
            selectedLanguage: String? = null
        ): NavDirections = ActionLoaderToDoubtSolution(
            doubtUid,
            isDemoFlow,
            shouldReinitReact,
            lastPrimarySourceSection,
            isSolutionAvailable,
            selectedLanguage
        )

        /**
         * Every parameter has a default, so a call with no arguments gives a null doubt_uid and
         * doubt_no_for_the_day = 1.
         */
        fun actionLoaderToDoubtCamera(
            doubtUid: String? = null,
            isTextOnlyDoubt: Boolean = false,
            doubtNoForTheDay: Int = 1,
            isImageBasedDoubt: Boolean = false,
            preSelectedSubjectName: String? = null,
            preSelectedSubjectId: String? = null,
            doubtText: String? = null,
            selectedLanguage: String? = null
        ): NavDirections = ActionLoaderToDoubtCamera(
            doubtUid,
            isTextOnlyDoubt,
            doubtNoForTheDay,
            isImageBasedDoubt,
            preSelectedSubjectName,
            preSelectedSubjectId,
            doubtText,
            selectedLanguage
        )

        /**
         * No parameter has a default here, so callers must pass educatorName and subjectName
         * explicitly, even when the value is null.
         */
        fun actionLoaderToCuratedSolutionsByEducator(
            analyticsFlowName: String,
            bookUid: String,
            educatorName: String?,
            subjectName: String?
        ): NavDirections = ActionLoaderToCuratedSolutionsByEducator(analyticsFlowName, bookUid, educatorName, subjectName)

        fun actionLoaderToEducatorListScreen(analyticsFlowName: String, title: String, goalUid: String): NavDirections =
            ActionLoaderToEducatorListScreen(analyticsFlowName, title, goalUid)

        fun actionAadLoaderFragmentToClassRatingNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_aad_loader_fragment_to_class_rating_nav_graph)

        fun actionLoaderToAiDoubt(source: String? = null, dataSource: String? = null): NavDirections =
            ActionLoaderToAiDoubt(source, dataSource)
    }

    /**
     * As a data class, two instances with the same constructor values are equal, and their hash
     * codes match as well.
     */
    data class ActionLoaderToHome(
        private val isFromClassSummary: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_loader_to_home
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing a returned Bundle
                // does not affect later reads or the stored values.
                val result = Bundle()
                result.putBoolean("is_from_class_summary", isFromClassSummary)
                return result
            }
    }

    data class ActionLoaderToDoubtSolution(
        private val doubtUid: String,
        private val isDemoFlow: Boolean = false,
        private val shouldReinitReact: Boolean = false,
        private val lastPrimarySourceSection: String = "",
        private val isSolutionAvailable: Boolean = false,
        private val selectedLanguage: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_loader_to_doubt_solution
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("doubt_uid", doubtUid)
                result.putBoolean("is_demo_flow", isDemoFlow)
                result.putBoolean("should_reinit_react", shouldReinitReact)
                // Because the default is an empty string rather than null, this key always holds a
                // non-null String.
                result.putString("last_primary_source_section", lastPrimarySourceSection)
                result.putBoolean("is_solution_available", isSolutionAvailable)
                // Bundle.putString accepts null, so a null language is still stored under the key
                // and reads back as null.
                result.putString("selected_language", selectedLanguage)
                return result
            }
    }

    /**
     * Each of the eight properties is written to the Bundle under its own key, with null strings
     * stored as null entries.
     */
    data class ActionLoaderToDoubtCamera(
        private val doubtUid: String? = null,
        private val isTextOnlyDoubt: Boolean = false,
        private val doubtNoForTheDay: Int = 1,
        private val isImageBasedDoubt: Boolean = false,
        private val preSelectedSubjectName: String? = null,
        private val preSelectedSubjectId: String? = null,
        private val doubtText: String? = null,
        private val selectedLanguage: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_loader_to_doubt_camera
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("doubt_uid", doubtUid)
                result.putBoolean("is_text_only_doubt", isTextOnlyDoubt)
                // This is the only integer argument in this file, so it is stored with putInt
                // instead of putString or putBoolean.
                result.putInt("doubt_no_for_the_day", doubtNoForTheDay)
                result.putBoolean("is_image_based_doubt", isImageBasedDoubt)
                result.putString("pre_selected_subject_name", preSelectedSubjectName)
                result.putString("pre_selected_subject_id", preSelectedSubjectId)
                result.putString("doubt_text", doubtText)
                result.putString("selected_language", selectedLanguage)
                return result
            }
    }

    /**
     * educatorName and subjectName are nullable, while analyticsFlowName and bookUid must be
     * non-null Strings.
     */
    data class ActionLoaderToCuratedSolutionsByEducator(
        private val analyticsFlowName: String,
        private val bookUid: String,
        private val educatorName: String?,
        private val subjectName: String?
    ) : NavDirections {
        override val actionId = R.id.action_loader_to_curated_solutions_by_educator
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("analytics_flow_name", analyticsFlowName)
                result.putString("book_uid", bookUid)
                result.putString("educator_name", educatorName)
                result.putString("subject_name", subjectName)
                return result
            }
    }

    /**
     * All three values are non-null Strings, and the Bundle key for each is the snake_case form of
     * its property name.
     */
    data class ActionLoaderToEducatorListScreen(
        private val analyticsFlowName: String,
        private val title: String,
        private val goalUid: String
    ) : NavDirections {
        override val actionId = R.id.action_loader_to_educator_list_screen
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("analytics_flow_name", analyticsFlowName)
                result.putString("title", title)
                result.putString("goal_uid", goalUid)
                return result
            }
    }

    /**
     * With the defaults, both source and data_source are stored as null entries in the Bundle.
     */
    data class ActionLoaderToAiDoubt(
        private val source: String? = null,
        private val dataSource: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_loader_to_ai_doubt
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", source)
                result.putString("data_source", dataSource)
                return result
            }
    }
}
