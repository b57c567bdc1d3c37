/*
 * Gives a typed factory for the single argument-free navigation action from the value-prop screen
 * to the leave-feedback screen.
 */
package com.quadator.groups.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.groups.R

class GroupLeaveValuePropFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a fresh ActionOnlyNavDirections that holds only the action id, with no arguments
     * bundle.
     */
    fun actionGroupLeaveValuePropFragmentToGroupLeaveFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupLeaveValuePropFragment_to_groupLeaveFeedbackFragment)
  }
}
