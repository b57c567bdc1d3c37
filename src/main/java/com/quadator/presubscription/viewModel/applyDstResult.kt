/*
 * Fetches the daily scholarship test details once and, for state 3 or 4, merges them into the
 * feed, republishes it and ends the poll job.
 */
package com.quadator.presubscription.viewModel

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result

internal suspend fun PreSubscriptionViewModel.applyDstResult() {
    // A null response or a missing state returns without clearing the job, so polling continues.
    val result = fetchDailyScholarshipTestDetails() ?: return
    val status = result.data?.firstOrNull()?.state ?: return

    // State 2: result not available yet, polling continues
    if (status == 2) return
    // Only states 3 and 4 update the feed; anything else stops polling
    if (status != 4 && status != 3) {
        clearInstantDstPollJob()
        return
    }

    val updated = ArrayList<Result>()
    if (status == 3) {
        initInstantDSTCtaExperiment()
    }
    preSubscriptionFeed?.forEach {
        when {
            it.type == "daily_scholarship_test" -> {
                // Matching entries become copies carrying the fetched data and extraBlockInfo, and
                // other entries keep their place.
                it.copy(data = result.data, extraBlockInfo = result.extraBlockInfo, type = it.type).let(updated::add)
            }
            else -> updated.add(it)
        }
    }
    // A null preSubscriptionFeed ends up as an empty list that is both stored and posted.
    preSubscriptionFeed = updated
    preSubscriptionFeedLiveData.postValue(updated)
    clearInstantDstPollJob()
}
