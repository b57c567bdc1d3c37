/*
 * Handles the reply to a LinkGenerator request for referral sharing. A returned link replaces the
 * placeholder in the share text, and the updated copy is published on the view model. An error is
 * handed to the view model's fallback instead.
 */
package com.quadator.batch.viewModel

import com.appsflyer.share.LinkGenerator
import com.quadator.referral.api.data.ReferralSharingData

class AppsFlyerLinkResponseListener(
    private val data: ReferralSharingData,
    private val viewModel: BatchViewModel,
    private val deepLink: String
) : LinkGenerator.ResponseListener {
    override fun onResponse(link: String?) {
        // A null link removes the placeholder, leaving an empty string in its place. A null
        // shareString stays null.
        val shareStr = data.shareString?.replace("<appsflyer_link>", link ?: "") ?: data.shareString
        val finalData = data.copy(
            shareString = shareStr
        )
        viewModel._referralSharingData.value = finalData
    }

    override fun onResponseError(error: String?) {
        viewModel.fallbackBatchReferralLink(deepLink, data)
    }
}
