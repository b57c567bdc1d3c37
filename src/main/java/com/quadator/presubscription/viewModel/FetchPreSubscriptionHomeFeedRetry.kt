/*
 * Wraps the home feed fetch as a no-argument action, so each invocation reruns
 * fetchPreSubscriptionHomeFeed with the same response callback.
 */
package com.quadator.presubscription.viewModel

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result

internal class FetchPreSubscriptionHomeFeedRetry(
    private val viewModel: PreSubscriptionViewModel,
    private val onFeedResponse: (List<Result>) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchPreSubscriptionHomeFeed(onFeedResponse)
    }
}
