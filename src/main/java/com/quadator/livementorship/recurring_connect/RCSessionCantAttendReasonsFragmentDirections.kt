/*
 * Builds the navigation action from the can't-attend reasons screen to slot selection. It is
 * action-only and passes no arguments.
 */
package com.quadator.livementorship.recurring_connect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.livementorship.R

public class RCSessionCantAttendReasonsFragmentDirections private constructor() {
  public companion object {
    public fun actionSessionRescheduleToSlotSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_session_reschedule_to_slot_selection_fragment)
  }
}
