/*
 * Conversation item click callback that passes the tapped community to the fragment's conversation
 * handler.
 */
package com.quadator.community.fragment

import com.quadator.community.api.data.Community

internal class CommunityHomeFragmentSetupUiConversationItemClick(private val fragment: CommunityHomeFragment) : (Community) -> Unit {
    override fun invoke(community: Community) {
        fragment.handleConversationItemClick(community)
    }
}
