/*
 * Wraps an educator follow or unfollow request as a no-argument callback for the home fragment.
 */
package com.quadator.community.fragment

import com.quadator.community.api.data.Educator

internal class CommunityHomeFragmentFollowOrUnFollowEducator(private val educator: Educator?, private val fragment: CommunityHomeFragment, val follow: Boolean) : () -> Unit {
    override fun invoke() {
        // With a null educator the call does nothing and the view model is never reached.
        educator?.let {
            fragment.communityViewModel.followOrUnFollowEducator(educator, follow)
        }
    }
}
