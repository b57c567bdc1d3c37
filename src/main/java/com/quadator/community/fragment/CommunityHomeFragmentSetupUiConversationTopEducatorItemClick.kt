/*
 * Click callback that forwards the community of a tapped top-educator conversation to the matching
 * fragment handler.
 */
package com.quadator.community.fragment

import com.quadator.community.api.data.Community

internal class CommunityHomeFragmentSetupUiConversationTopEducatorItemClick(private val fragment: CommunityHomeFragment) : (Community) -> Unit {
    override fun invoke(community: Community) {
        fragment.handleConversationTopEducatorItemClick(community)
    }
}
