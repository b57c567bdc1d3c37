/*
 * Requests a free-trial unlock for the goal with the stored experiment variant. On success it
 * refreshes the user, and on failure it posts an error that can be retried; the start event is
 * logged in both cases.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun PreSubscriptionViewModel.unlockFreeTrialRequest(goalUid: String) {
    val response = freeTrialRepository.unlockFreeTrial(goalUid, freeTrialExpVersion)
    if (response is NetworkResponse.Success) {
        refreshUserAndRedirect(goalUid)
        freeTrialEvents.freeTrialStarted(currentGoal.value, false, true, response.body.userSubscription)
    } else {
        freeTrialEvents.freeTrialStarted(currentGoal.value, false, false, null)
        // The retry callback calls unlockFreeTrial again.
        errorData.postValue(Pair(response.errorData) { unlockFreeTrial() })
    }
    // Cleared on both success and failure.
    isFreeTrialUnlocking = false
}
