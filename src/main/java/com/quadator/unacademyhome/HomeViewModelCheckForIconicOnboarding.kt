/*
 * Publishes the iconic onboarding status for a goal to iconicOnboardingStatus, posting -1 when the
 * goal has no iconic offering or the user is not subscribed to it. Otherwise it reuses the status
 * stored per goal uid unless a refresh is flagged, in which case it asks the server, caches the
 * answer and clears the flag.
 */
package com.quadator.unacademyhome

import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

suspend fun HomeViewModel.checkForIconicOnboarding(currGoal: CurrentGoal) {
    if (!currGoal.isIconicAvailable.orFalse()) {
        iconicOnboardingStatus.postValue(-1)
        return
    }
    // A null privateUser or a null result counts as not subscribed, so -1 is posted.
    val isIconicSubscribed = privateUser?.isIconicSubscribed(currGoal.uid ?: "")
    if (!isIconicSubscribed.orFalse()) {
        iconicOnboardingStatus.postValue(-1)
        return
    }

    val localObj = sharedPreferenceSingleton.getIconicOnboardingStatus(currGoal.uid ?: "")
    // 3 is final, so no refresh from the server is needed
    if (localObj == 3 || !setupApi.shouldRefreshOnboardingStatus(
            currGoal.uid ?: ""
        )
    ) {
        iconicOnboardingStatus.postValue(localObj)
    } else {
        // If the response or its status is null, null is posted and nothing is cached or cleared,
        // so the next call asks the server again.
        val response = commonRepository.getAccessControlData(true, currGoal.uid ?: "")
        iconicOnboardingStatus.postValue(
            response?.iconicOnboardingStatus?.also {
                sharedPreferenceSingleton.saveIconicOnboardingStatus(currGoal.uid ?: "", it)
                setupApi.setRefreshStatusToFalse(currGoal.uid ?: "")
            }
        )
    }
}
