/*
 * Click callback that forwards a recommended educator's community to the fragment's
 * onRecommendatedEducatorClick handler.
 */
package com.quadator.community.fragment

import com.quadator.community.api.data.Community

internal class CommunityHomeFragmentSetupUiRecommendedEducatorClick(private val fragment: CommunityHomeFragment) : (Community) -> Unit {
    override fun invoke(community: Community) {
        fragment.onRecommendatedEducatorClick(community)
    }
}
