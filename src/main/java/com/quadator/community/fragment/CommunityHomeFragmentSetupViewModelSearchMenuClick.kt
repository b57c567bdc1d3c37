/*
 * No-argument callback that forwards a search menu click to the fragment's handler.
 */
package com.quadator.community.fragment

internal class CommunityHomeFragmentSetupViewModelSearchMenuClick(private val fragment: CommunityHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleSearchMenuClick()
    }
}
