/*
 * Builds the navigation action that leads from the search home screen to the all-results screen.
 * The companion factory wraps its six arguments in a data class. That class's actionId names the
 * navigation action, and its arguments getter packs the values into a new Bundle on each read,
 * using the keys that SearchAllResultsFragmentArgs.fromBundle expects.
 */
package com.quadator.search.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.search.R

/**
 * The private constructor means the class only groups the action type and its factory and is never
 * instantiated.
 */
class SearchHomeFragmentDirections private constructor() {

    data class ActionSearchHomeFragmentToSearchQuerySeeAllResultsFragment(
        private val goalUid: String,
        private val query: String,
        private val resultType: String,
        private val isRecentSearch: Boolean,
        private val educatorUid: String,
        private val freeClassesInEducatorSearchAb: String = ""
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_search_home_fragment_to_search_query_see_all_results_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("goal_uid", this.goalUid)
                result.putString("query", this.query)
                result.putString("result_type", this.resultType)
                result.putBoolean("is_recent_search", this.isRecentSearch)
                result.putString("educator_uid", this.educatorUid)
                // This key is always written, so the receiving side finds it even when the value
                // is the empty default.
                result.putString("free_classes_in_educator_search_ab", this.freeClassesInEducatorSearchAb)
                return result
            }
    }

    companion object {
        /**
         * Unlike the data class constructor, this factory has no default for
         * freeClassesInEducatorSearchAb, so callers must pass it.
         */
        fun actionSearchHomeFragmentToSearchQuerySeeAllResultsFragment(
            goalUid: String,
            query: String,
            resultType: String,
            isRecentSearch: Boolean,
            educatorUid: String,
            freeClassesInEducatorSearchAb: String
        ): NavDirections =
            ActionSearchHomeFragmentToSearchQuerySeeAllResultsFragment(
                goalUid,
                query,
                resultType,
                isRecentSearch,
                educatorUid,
                freeClassesInEducatorSearchAb
            )
    }
}
