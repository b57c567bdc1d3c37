/*
 * Packages a home-feed fetch with its callback as a no-argument function, so each invocation
 * reruns that same fetch.
 */
package com.quadator.unacademyhome.presubscription.viewModel

internal class FetchPreSubscriptionHomeFeedRetry(
    private val viewModel: PreSubscriptionViewModel,
    private val onFeedResponse: ((LaunchFeedState) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchPreSubscriptionHomeFeed(onFeedResponse)
    }
}
