/*
 * Live banner action callback; the nullable id and the nullable live event both reach the fragment
 * unchanged.
 */
package com.quadator.community.fragment

import com.quadator.community.api.data.LiveEvent

internal class CommunityHomeFragmentSetupUiLiveBannerActionClick(private val fragment: CommunityHomeFragment) : (String?, LiveEvent?) -> Unit {
    override fun invoke(id: String?, liveEvent: LiveEvent?) {
        fragment.handleLiveBannerActionClick(id, liveEvent)
    }

}
