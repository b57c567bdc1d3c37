/*
 * Builds the navigation requests that leave the centre detail screen. The companion object has one
 * factory per destination, and each returns a NavDirections whose action id picks the route and
 * whose Bundle carries the values the destination reads. The two routes that take values get small
 * classes that copy their constructor values into a Bundle. The see-all-educators route carries
 * nothing, so it uses ActionOnlyNavDirections. Equality and hashing compare only the carried
 * values.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.presubscription.R

/**
 * The private constructor leaves the companion factories and nested classes as the only usable
 * parts.
 */
class OfflineCentreDetailFragmentDirections private constructor() {

    class ActionCentreDetailFragmentToCentreSelectionBs(
        private val selectedCentreUid: String? = null,
        private val isLocationEnabled: Boolean = true
    ) : NavDirections {
        override val actionId = R.id.action_centre_detail_fragment_to_centre_selection_bs
        /**
         * A new Bundle is built on every read. These keys must match the ones
         * OfflineCentresListBottomSheetFragmentArgs.fromBundle reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // A null uid is still stored under its key, so the key is present even when no
                // centre is selected.
                putString("selected_centre_uid", selectedCentreUid)
                putBoolean("is_location_enabled", isLocationEnabled)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCentreDetailFragmentToCentreSelectionBs) return false

            if (selectedCentreUid != other.selectedCentreUid) return false
            if (isLocationEnabled != other.isLocationEnabled) return false

            return true
        }

        override fun hashCode(): Int {
            // A null uid counts as 0, so a null uid with true gives 31 * 0 + 1231 = 1231.
            var result = selectedCentreUid?.hashCode() ?: 0
            result = 31 * result + isLocationEnabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionCentreDetailFragmentToCentreSelectionBs(selectedCentreUid=$selectedCentreUid, isLocationEnabled=$isLocationEnabled)"
        }
    }

    class ActionCentreDetailToBookAVisitFragment(
        private val isBottomTabFlow: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_centre_detail_to_book_a_visit_fragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("is_bottom_tab_flow", isBottomTabFlow)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCentreDetailToBookAVisitFragment) return false

            if (isBottomTabFlow != other.isBottomTabFlow) return false

            return true
        }

        override fun hashCode(): Int {
            return isBottomTabFlow.hashCode()
        }

        override fun toString(): String {
            return "ActionCentreDetailToBookAVisitFragment(isBottomTabFlow=$isBottomTabFlow)"
        }
    }

    companion object {
        fun actionCentreDetailFragmentToCentreSelectionBs(
            selectedCentreUid: String? = null,
            isLocationEnabled: Boolean = true
        ): NavDirections =
            ActionCentreDetailFragmentToCentreSelectionBs(
                selectedCentreUid,
                isLocationEnabled
            )

        /**
         * This route passes no arguments, so only the action id is needed.
         */
        fun actionCentreDetailToSeeAllEducatorsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_centre_detail_to_see_all_educators_fragment)

        /**
         * Unlike the class constructor, this factory has no default for isBottomTabFlow, so
         * callers must always pass it.
         */
        fun actionCentreDetailToBookAVisitFragment(isBottomTabFlow: Boolean): NavDirections =
            ActionCentreDetailToBookAVisitFragment(isBottomTabFlow)
    }
}
