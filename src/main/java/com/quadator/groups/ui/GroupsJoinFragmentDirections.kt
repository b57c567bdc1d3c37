/*
 * Supplies the single argument-free navigation action from the join screen to the group loading
 * screen.
 */
package com.quadator.groups.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.groups.R

class GroupsJoinFragmentDirections private constructor() {
  companion object {
    fun actionGroupJoinFragmentToGroupLoadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupJoinFragment_to_groupLoadingFragment)
  }
}
