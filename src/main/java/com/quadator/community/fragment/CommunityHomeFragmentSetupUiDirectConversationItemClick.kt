/*
 * Click callback that hands the tapped exclusive group to the fragment's direct-conversation
 * handler.
 */
package com.quadator.community.fragment

import com.quadator.community.api.data.ExclusiveGroup

internal class CommunityHomeFragmentSetupUiDirectConversationItemClick(private val fragment: CommunityHomeFragment) : (ExclusiveGroup) -> Unit {
    override fun invoke(group: ExclusiveGroup) {
        fragment.handleDirectConversationItemClick(group)
    }
}
