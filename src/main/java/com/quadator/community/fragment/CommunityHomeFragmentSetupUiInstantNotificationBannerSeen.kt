/*
 * No-argument callback that tells the fragment the instant notification banner was seen.
 */
package com.quadator.community.fragment

internal class CommunityHomeFragmentSetupUiInstantNotificationBannerSeen(private val fragment: CommunityHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleInstantNotificationBannerSeen()
    }

}
