/*
 * Fetches onboarding steps for myRef, saves a copy to shared preferences, then posts them as
 * ApiState.Success.
 */
package com.quadator.consumption.setup.addresscapture.viewmodel

import com.quadator.consumption.networkingModule.ApiState

private suspend fun AddressCaptureViewModel.fetchOnboardingSteps(myRef: String) {
    val list = repository.fetchOnboardingSteps(myRef, true)
    sharedPreferenceSingleton.saveOnboardingSteps(myRef, list.toList())
    // postValue works from any thread, and an exception from the repository skips both the save
    // and the post.
    onboardingStepsLiveData.postValue(ApiState.Success(list))
}
