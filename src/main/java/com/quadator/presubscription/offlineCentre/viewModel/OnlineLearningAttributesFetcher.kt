/*
 * Fetches online-learning lowest subscription prices from the repository for the current goal's
 * uid, sending an empty string when there is no goal or uid.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.checkout.api.data.remote.pricing.SubscriptionLowestPrices

private class OnlineLearningAttributesFetcher(
    private val viewModel: OfflineCentreShareViewModel,
) {
    suspend fun fetch(): SubscriptionLowestPrices? {
        return viewModel.repository.fetchOnlineLearningFeatureAttributes(
            viewModel.getCurrentGoal()?.uid ?: "",
        )
    }
}
