/*
 * No-argument callback that forwards a more-menu click to the fragment's handler.
 */
package com.quadator.community.fragment

internal class CommunityHomeFragmentSetupViewModelMoreMenuClick(private val fragment: CommunityHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleMoreMenuClick()
    }
}
