/*
 * Builds the two navigation actions the book-a-visit screen can take. Each action pairs a fixed
 * action id with a Bundle whose keys the destination's argument reader must use.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.presubscription.R

/**
 * The private constructor allows no instances; callers use only the companion factories.
 */
class OfflineCentreBookAVisitFragmentDirections private constructor() {
    companion object {
         /**
          * Passes all four values straight through, so the defaults in the data class apply only
          * when it is constructed directly.
          */
         fun actionBookVisitToConfirmationFragment(
            isCentreGoalPageFlow: Boolean,
            isBottomTabFlow: Boolean,
            centreName:String?,
            bookingTimeString: String?
        ): NavDirections = ActionBookVisitToConfirmationFragment(
            isCentreGoalPageFlow,
            isBottomTabFlow,
            centreName,
            bookingTimeString
        )

         fun actionBookVisitToCentreSelectionBs(
            selectedCentreUid:String?,
                isLocationEnabled:Boolean
        ): NavDirections =
            ActionBookVisitToCentreSelectionBs(selectedCentreUid, isLocationEnabled)
    }

    data class ActionBookVisitToConfirmationFragment(
        val isCentreGoalPageFlow:Boolean = false,
        val isBottomTabFlow:Boolean = false,
        val centreName:String? = null,
        val bookingTimeString: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_book_visit_to_confirmation_fragment
        /**
         * A fresh Bundle is built on every read. Null strings are stored as null, and the receiver
         * turns them to empty text with orEmpty.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_centre_goal_page_flow", this.isCentreGoalPageFlow)
                result.putBoolean("is_bottom_tab_flow", this.isBottomTabFlow)
                result.putString("centre_name", this.centreName)
                result.putString("booking_time_string", this.bookingTimeString)
                return result
            }
    }
     data class ActionBookVisitToCentreSelectionBs(
        val selectedCentreUid:String? = null,
         val isLocationEnabled: Boolean = true
     ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_book_visit_to_centre_selection_bs
        /**
         * Keys must match the centre-selection destination's argument names, or the values are
         * silently dropped.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selected_centre_uid", this.selectedCentreUid)
                result.putBoolean("is_location_enabled", this.isLocationEnabled)
                return result
            }
    }
}
