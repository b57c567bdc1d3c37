/*
 * Polls live learner counts for an open house card's sessions until the coroutine is cancelled. It
 * first collects non-blank uids and records the onboarding flag. Each pass fetches counts only
 * when the shared last-refresh time is older than the period, and posts them keyed by uid.
 * Otherwise it sleeps for the rest of the period.
 */
package com.quadator.presubscription.viewModel

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun PreSubscriptionViewModel.refreshOpenHouseLearnerCount(openHouseCard: Result) {
    val uidList = openHouseCard.data
        ?.map { it.openHouseDetails?.uid ?: "" }
        ?.filter { it.isNotBlank() }
        ?: emptyList()
    // Falls back to 120 seconds when the card gives no frequency.
    var refreshFrequencySeconds = openHouseCard.extraBlockInfo?.refreshFrequencySeconds?.toLong() ?: 120L
    val isOnBoardingDone = openHouseCard.extraBlockInfo?.isOnboardingDone ?: true
    isOpenHouseOnboardingDone = isOnBoardingDone
    if(uidList.isEmpty()) return
    var timeToWait: Long
    while (true) {
        if (!currentCoroutineContext().isActive) break
        val diff = System.currentTimeMillis() - lastOpenHouseLiveCountRefreshTime
        if(diff > TimeUnit.SECONDS.toMillis(refreshFrequencySeconds)){
            val response = repository.fetchOpenHouseLiveCount(uidList.joinToString(","))
            if (response is NetworkResponse.Success){
                lastOpenHouseLiveCountRefreshTime = System.currentTimeMillis()
                _openHouseSessionLiveCount.postValue(mutableMapOf(
                    *(response.body.map { it.uid to it }.toTypedArray())
                ))
            }
            // A failed fetch also waits a full period, because the timestamp is left unchanged.
            timeToWait = TimeUnit.SECONDS.toMillis(refreshFrequencySeconds)
        } else {
            // Example: with a 120 s period and the last refresh 30 s ago, diff is 30000, so it
            // waits 90000 ms.
            timeToWait = TimeUnit.SECONDS.toMillis(refreshFrequencySeconds) - diff
        }
        delay(timeToWait)
    }
}
