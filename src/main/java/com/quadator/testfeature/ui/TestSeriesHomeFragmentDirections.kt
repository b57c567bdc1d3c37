/*
 * Builds the navigation actions that lead away from the home screen. Each action pairs a fixed
 * action id with a Bundle of arguments. Callers use the companion factory functions, which return
 * the matching data class typed only as NavDirections. Whatever performs the navigation reads
 * actionId and arguments from that object. The outer class has a private constructor and serves
 * only as a namespace for these actions.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.testfeature.R
import com.quadator.testfeature.util.TestLanguageSelectionRedirectionData
import java.io.Serializable

class TestSeriesHomeFragmentDirections private constructor() {
    data class ActionHomeToTestSeriesList(
        val userLanguageCode: Int,
        val filterComponentId: String? = null,
        val selectedFilterItemId: String? = null,
        val comingFromSection: String? = null,
        val showDefaultLanguageResults: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_test_series_list

        /**
         * The getter builds a new Bundle on every read, so each call returns an independent copy
         * of the current property values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The string keys are what the receiving screen looks up, so a key renamed here
                // must be renamed there as well.
                result.putInt("user_language_code", this.userLanguageCode)
                // A null string is still stored under its key, so the Bundle always holds all five
                // entries, some possibly with null values.
                result.putString("filter_component_id", this.filterComponentId)
                result.putString("selected_filter_item_id", this.selectedFilterItemId)
                result.putString("coming_from_section", this.comingFromSection)
                result.putBoolean("show_default_language_results",
                        this.showDefaultLanguageResults)
                return result
            }
    }

    data class ActionHomeToTestLanguageSelection(
        val userLanguageCode: Int,
        val comingFromIntro: Boolean = false,
        val isD7Flow: Boolean = false,
        val redirectionData: TestLanguageSelectionRedirectionData? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_test_language_selection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("user_language_code", this.userLanguageCode)
                result.putBoolean("coming_from_intro", this.comingFromIntro)
                result.putBoolean("is_d7_flow", this.isD7Flow)
                // The check runs against the declared class, not the value, and selects how
                // redirection_data is stored. If the class is Parcelable it goes in as a
                // parcelable; otherwise, if it is Serializable, it goes in as a serializable. If
                // it is neither, no redirection_data entry is written.
                if (Parcelable::class.java.isAssignableFrom(TestLanguageSelectionRedirectionData::class.java)) {
                    // A null redirectionData passes the nullable cast and is stored as a null
                    // entry.
                    result.putParcelable("redirection_data", this.redirectionData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TestLanguageSelectionRedirectionData::class.java)) {
                    result.putSerializable("redirection_data", this.redirectionData as Serializable?)
                }

                return result
            }
    }

    data class ActionHomeToDetailsFragment(
        val comingFrom: String? = null,
        val testTab: String? = null,
        val quizId: String? = null,
        val isD7Flow: Boolean = false,
        val isScholarshipTest: Boolean = false,
        val scholarshipTestGoalUid: String? = null,
        val classPref: String? = null,
        val isComingFromStore: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_details_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("coming_from", this.comingFrom)
                result.putString("test_tab", this.testTab)
                result.putString("quiz_id", this.quizId)
                // This uses the same key, is_d7_flow, as the language-selection action, so both
                // destinations read the flag under one name.
                result.putBoolean("is_d7_flow", this.isD7Flow)
                result.putBoolean("is_scholarship_test", this.isScholarshipTest)
                result.putString("scholarship_test_goal_uid", this.scholarshipTestGoalUid)
                result.putString("class_pref", this.classPref)
                result.putBoolean("is_coming_from_store", this.isComingFromStore)
                return result
            }
    }

    companion object {
        /**
         * Only userLanguageCode is required. For example, actionHomeToTestSeriesList(2) yields
         * user_language_code 2, three null strings and show_default_language_results false.
         */
        fun actionHomeToTestSeriesList(
            userLanguageCode: Int,
            filterComponentId: String? = null,
            selectedFilterItemId: String? = null,
            comingFromSection: String? = null,
            showDefaultLanguageResults: Boolean = false
        ): NavDirections = ActionHomeToTestSeriesList(userLanguageCode, filterComponentId,
                selectedFilterItemId, comingFromSection, showDefaultLanguageResults)

        fun actionHomeToTestLanguageSelection(
            userLanguageCode: Int,
            comingFromIntro: Boolean = false,
            isD7Flow: Boolean = false,
            redirectionData: TestLanguageSelectionRedirectionData? = null
        ): NavDirections = ActionHomeToTestLanguageSelection(userLanguageCode, comingFromIntro,
                isD7Flow, redirectionData)

        /**
         * Every parameter has a default, so actionHomeToDetailsFragment() with no arguments still
         * yields eight entries: five null strings and three false booleans.
         */
        fun actionHomeToDetailsFragment(
            comingFrom: String? = null,
            testTab: String? = null,
            quizId: String? = null,
            isD7Flow: Boolean = false,
            isScholarshipTest: Boolean = false,
            scholarshipTestGoalUid: String? = null,
            classPref: String? = null,
            isComingFromStore: Boolean = false
        ): NavDirections = ActionHomeToDetailsFragment(comingFrom, testTab, quizId, isD7Flow,
                isScholarshipTest, scholarshipTestGoalUid, classPref, isComingFromStore)
    }
}
