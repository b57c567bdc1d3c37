/*
 * Two-argument callback that passes a nullable educator and the follow flag straight to the
 * fragment's follow handler.
 */
package com.quadator.community.fragment

import com.quadator.community.api.data.Educator

internal class CommunityHomeFragmentSetupUiFollowOrUnFollowEducator(private val fragment: CommunityHomeFragment) : (Educator?, Boolean) -> Unit {
    override fun invoke(educator: Educator?, follow: Boolean) {
        fragment.followOrUnFollowEducator(educator, follow)
    }

}
