/*
 * Describes the navigation action from the home screen to the test series list.
 * `ActionHomeToTestSeriesList` pairs the action id with a bundle built from its fields under fixed
 * keys. The companion factory returns it typed as `NavDirections`. The private constructor leaves
 * the outer class as a namespace only.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.testfeature.R

class GtpTestSeriesHomeFragmentDirections private constructor() {
    data class ActionHomeToTestSeriesList(
        val userLanguageCode: Int,
        val filterComponentId: String? = null,
        val selectedFilterItemId: String? = null,
        val comingFromSection: String? = null,
        val comingSoon: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_home_to_test_series_list
        /**
         * Each read builds a new `Bundle`. A null string is still written, so its key is present
         * with a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("user_language_code", this.userLanguageCode)
                result.putString("filter_component_id", this.filterComponentId)
                result.putString("selected_filter_item_id", this.selectedFilterItemId)
                result.putString("coming_from_section", this.comingFromSection)
                result.putBoolean("coming_soon", this.comingSoon)
                return result
            }
    }

    companion object {
        /**
         * `comingSoon` has no default, so every caller must pass it. The three nullable strings
         * default to null.
         */
        fun actionHomeToTestSeriesList(
            userLanguageCode: Int,
            filterComponentId: String? = null,
            selectedFilterItemId: String? = null,
            comingFromSection: String? = null,
            comingSoon: Boolean
        ): NavDirections = ActionHomeToTestSeriesList(
            userLanguageCode = userLanguageCode,
            filterComponentId = filterComponentId,
            selectedFilterItemId = selectedFilterItemId,
            comingFromSection = comingFromSection,
            comingSoon = comingSoon
        )
    }
}
