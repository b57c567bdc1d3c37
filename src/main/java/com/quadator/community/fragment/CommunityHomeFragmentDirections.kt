/*
 * Builds navigation directions out of the community home screen; the private constructor makes the
 * companion function the only entry point.
 */
package com.quadator.community.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadator.community.R

class CommunityHomeFragmentDirections private constructor() {
  companion object {
    fun actionCommunityHomeFragmentToCommunityDisabledFragment(): NavDirections {
      // ActionOnlyNavDirections carries only the action id, so this navigation passes no
      // arguments.
      return ActionOnlyNavDirections(R.id.action_communityHomeFragment_to_communityDisabledFragment)
    }
  }
}
