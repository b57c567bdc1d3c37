package com.quadator.community.fragment

/**
 * Zero-argument callback that forwards to the fragment's share link handler.
 */
internal class CommunityPostsFragmentShareLinkClick(
    private val receiver: CommunityPostsFragment
) : () -> Unit {

    override fun invoke() {
        receiver.handleShareLinkClick()
    }
}
