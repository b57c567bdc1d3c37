/*
 * Supplies a navigation direction: the companion factory wraps the post-to-comment action id with
 * no arguments, and the private constructor blocks instances.
 */
package com.quadator.community.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadator.community.R

class CommunityPostsFragmentDirections private constructor() {
    companion object {
        fun actionCommunityPostToCommunityComment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_communityPost_to_communityComment)
        }
    }
}
