/*
 * Starts backoff polling when the given feed shows the daily scholarship test result as pending,
 * calling applyDstResult on each attempt.
 */
package com.quadator.presubscription.viewModel

import com.quadator.consumption.basestylemodule.utils.ApiPollingUtils
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionData

internal suspend fun PreSubscriptionViewModel.pollDstResult(
    data: PreSubscriptionData
) {
    val feed = data.results ?: return
    // Poll only while the daily scholarship test result is pending (state 2)
    val hasDstResult = feed.firstOrNull { it.type == "daily_scholarship_test" }
        ?.data?.firstOrNull()?.state == 2
    // Null results, no entry of that type, or any state other than 2 starts no polling.
    if (hasDstResult) ApiPollingUtils.backoffIo(
        10,
        5000L,
        10_000L,
        1.0,
        { applyDstResult() },
        { clearInstantDstPollJob() }
    )
}
