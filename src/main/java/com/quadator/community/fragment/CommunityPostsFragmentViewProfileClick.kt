package com.quadator.community.fragment

/**
 * Function object that forwards a view-profile tap to handleViewProfileClick on the fragment.
 */
internal class CommunityPostsFragmentViewProfileClick(
    private val fragment: CommunityPostsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.handleViewProfileClick()
    }
}
