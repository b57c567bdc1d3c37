/*
 * Callback for a share-link attempt. On success the returned string replaces the whole share text
 * and the copy is published on the view model; on failure the view model's fallback runs.
 */
package com.quadator.batch.viewModel

import com.quadator.referral.api.data.ReferralSharingData

internal class SingularLinkCallback(
    private val data: ReferralSharingData,
    private val viewModel: BatchViewModel,
    private val deepLink: String
) : (Boolean, String) -> Unit {
    override fun invoke(status: Boolean, singularShareString: String) {
        if (status) {
            val finalData = data.copy(shareString = singularShareString)
            viewModel._referralSharingData.value = finalData
        } else {
            viewModel.fallbackBatchReferralLink(deepLink, data)
        }
    }
}
