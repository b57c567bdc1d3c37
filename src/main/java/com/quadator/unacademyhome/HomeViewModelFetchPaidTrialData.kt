/*
 * Fetches paid-trial data for a non-empty goal uid and posts the whole response, failures
 * included.
 */
package com.quadator.unacademyhome

suspend fun HomeViewModel.fetchPaidTrialData(goalUid: String?) {

    if (goalUid.isNullOrEmpty()) return

    val paidTrialResponse = homeRepository.fetchPaidTrialData(goalUid!!)
    _paidTrialNetworkResponse.postValue(paidTrialResponse)
}
