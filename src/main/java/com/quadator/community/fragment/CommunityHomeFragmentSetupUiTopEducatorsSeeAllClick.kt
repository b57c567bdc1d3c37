/*
 * No-argument callback that forwards a top-educators see-all click to the fragment.
 */
package com.quadator.community.fragment

internal class CommunityHomeFragmentSetupUiTopEducatorsSeeAllClick(private val fragment: CommunityHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleTopEducatorsSeeAllClick()
    }

}
