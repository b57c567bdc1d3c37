/*
 * Provides a factory for the argument-free navigation action from the community intro screen to
 * community home.
 */
package com.quadator.community.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadator.community.R

class CommunityIntroFragmentDirections private constructor() {
  companion object {
    fun actionCommunityIntroFragmentToCommunityHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_communityIntroFragment_to_communityHomeFragment)
  }
}
