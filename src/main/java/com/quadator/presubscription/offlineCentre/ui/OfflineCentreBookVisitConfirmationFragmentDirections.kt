/*
 * Exposes the single navigation action from the visit confirmation screen back to the centre
 * detail screen, as directions that carry no arguments.
 */
package com.quadator.presubscription.offlineCentre.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.presubscription.R

public class OfflineCentreBookVisitConfirmationFragmentDirections private constructor() {
    public companion object {
        public fun actionVisitConfirmationToCentreDetailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_visit_confirmation_to_centre_detail_fragment)
    }
}
