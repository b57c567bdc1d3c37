/*
 * Callback that reports a seen live banner by passing its group and message ids to the fragment.
 */
package com.quadator.community.fragment

internal class CommunityHomeFragmentSetupUiLiveBannerSeen(private val fragment: CommunityHomeFragment) : (String, String) -> Unit {
    override fun invoke(group_id: String, message_id: String) {
        fragment.handleLiveBannerSeen(group_id, message_id)
    }

}
