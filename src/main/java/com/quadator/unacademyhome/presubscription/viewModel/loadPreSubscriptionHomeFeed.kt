/*
 * Loads one page of the pre-subscription home feed for the current goal, appends it to the feed
 * held in the view model and passes the whole list to the callback. Paging state is kept in
 * nextOffset, which is read from the response's next URL and set to -1 when there is no next page.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import android.net.Uri
import android.webkit.URLUtil
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun PreSubscriptionViewModel.loadPreSubscriptionHomeFeed(onFeedResponse: (List<Result>) -> Unit){

    isLoading.value = true
    // Without a current goal uid no request is made, the response stays null and the error branch
    // runs.
    val preSubscriptionHomeFeedResponse = currentGoal.value?.uid?.let {
        repository.fetchPreSubscriptionFeed(it,10,nextOffset)
    }
    // Cleared before the result is checked, so it is reset on both success and failure.
    isLoading.value = false
    if (preSubscriptionHomeFeedResponse is NetworkResponse.Success) {
        with((preSubscriptionHomeFeedResponse.body as PreSubscriptionData).next) {
            if (this == null) {
                nextOffset = -1
            }
        }
        // The next page offset is read from the "offset" query parameter of the next URL
        if (URLUtil.isValidUrl((preSubscriptionHomeFeedResponse.body as PreSubscriptionData).next))
            // For example, a next URL ending in offset=20 gives 20, while a missing or non-numeric
            // offset gives -1.
            nextOffset =
                Uri.parse((preSubscriptionHomeFeedResponse.body as PreSubscriptionData).next)
                    .getQueryParameter("offset")?.toIntOrNull() ?: -1
        val feedResult = (preSubscriptionHomeFeedResponse.body as PreSubscriptionData).results
        // The first page fills the empty feed, and later pages are added to a new list built from
        // the current one.
        if (preSubscriptionFeed == null)
            preSubscriptionFeed = feedResult ?: emptyList()
        else {
            val results = preSubscriptionFeed!!.toMutableList()
            results.addAll(feedResult ?: emptyList())
            preSubscriptionFeed = results.toList()
        }
        preSubscriptionFeed?.let { onFeedResponse(it) }

    } else {
        // The stored retry callback calls fetchPreSubscriptionHomeFeed with the same callback.
        errorData.value = Pair(preSubscriptionHomeFeedResponse?.errorData) {
            fetchPreSubscriptionHomeFeed(onFeedResponse)
        }
    }
}
