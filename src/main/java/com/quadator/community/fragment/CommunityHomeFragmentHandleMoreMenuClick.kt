/*
 * No-argument callback that routes a more-menu click to the fragment's guidelines handler.
 */
package com.quadator.community.fragment

internal class CommunityHomeFragmentHandleMoreMenuClick(private val fragment: CommunityHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleGuidelinesClick()
    }
}
