/*
 * Fetches TTU CMS data for a goal and publishes the body to _ttuCMSDataFlow. A null goal uid or a
 * failed response leaves the flow unchanged.
 */
package com.quadator.batch.viewModel

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun BatchViewModel.loadTtuCmsData(goalUid: String?) {
    goalUid ?: return

    val response = cmsService.fetchTTUCMSData(goalUid = goalUid)

    if (response is NetworkResponse.Success) {
        _ttuCMSDataFlow.value = response.body
    }
}
