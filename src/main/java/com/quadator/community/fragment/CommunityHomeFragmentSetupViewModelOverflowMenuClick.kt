/*
 * Overflow menu click callback; it calls the same fragment handler as the more menu.
 */
package com.quadator.community.fragment

internal class CommunityHomeFragmentSetupViewModelOverflowMenuClick(private val fragment: CommunityHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleMoreMenuClick()
    }
}
