/*
 * Holds the four navigation arguments for the visit confirmation screen and rebuilds them from a
 * Bundle. Each key is read only when present, so a missing key keeps the same default the
 * constructor declares: false for both flow flags, null for the centre name and the booking time.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OfflineCentreBookVisitConfirmationFragmentArgs(
    public val isCentreGoalPageFlow: kotlin.Boolean = false,
    public val isBottomTabFlow: kotlin.Boolean = false,
    public val centreName: kotlin.String? = null,
    public val bookingTimeString: kotlin.String? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineCentreBookVisitConfirmationFragmentArgs {
            // Points the bundle at this class's own class loader before any value is read, so
            // unparcelling uses it.
            bundle.classLoader = OfflineCentreBookVisitConfirmationFragmentArgs::class.java.classLoader
            val __isCentreGoalPageFlow : kotlin.Boolean
            // getBoolean would already give false for an absent key, but the explicit check keeps
            // each argument's fallback visible.
            if (bundle.containsKey("is_centre_goal_page_flow")) {
                __isCentreGoalPageFlow = bundle.getBoolean("is_centre_goal_page_flow")
            } else {
                __isCentreGoalPageFlow = false
            }
            val __isBottomTabFlow : kotlin.Boolean
            if (bundle.containsKey("is_bottom_tab_flow")) {
                __isBottomTabFlow = bundle.getBoolean("is_bottom_tab_flow")
            } else {
                __isBottomTabFlow = false
            }
            val __centreName : kotlin.String?
            if (bundle.containsKey("centre_name")) {
                // getString can still return null when the key is present with a null value, so
                // the field stays nullable either way.
                __centreName = bundle.getString("centre_name")
            } else {
                __centreName = null
            }
            val __bookingTimeString : kotlin.String?
            if (bundle.containsKey("booking_time_string")) {
                __bookingTimeString = bundle.getString("booking_time_string")
            } else {
                __bookingTimeString = null
            }
            // Values are passed positionally, in declaration order.
            return OfflineCentreBookVisitConfirmationFragmentArgs(__isCentreGoalPageFlow,
                    __isBottomTabFlow, __centreName, __bookingTimeString)
        }
    }
}
