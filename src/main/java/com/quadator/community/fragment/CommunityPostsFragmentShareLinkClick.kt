package com.quadator.community.fragment

/**
 * Function object that forwards a share-link tap to the fragment's handleShareLinkClick.
 */
internal class CommunityPostsFragmentShareLinkClick(
    private val fragment: CommunityPostsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.handleShareLinkClick()
    }
}
