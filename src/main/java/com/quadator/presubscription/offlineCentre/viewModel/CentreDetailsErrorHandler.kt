/*
 * Turns a failed centre-detail fetch into UI state: the throwable is logged under the offline
 * centre page tag, then an error state is posted to the view model's centre-details LiveData.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.presubscription.offlineCentre.model.CentreDetailResponse
import kotlinx.coroutines.flow.FlowCollector

private class CentreDetailsErrorHandler(
    private val viewModel: OfflineCentreShareViewModel,
) {
    suspend fun handle(
        collector: FlowCollector<ApiState<CentreDetailResponse>>,
        e: Throwable,
    ) {
        UnLog.e(
            "OFFLINE_CENTRE_PAGE",
            "Error fetching Centre detail: $e",
            true,
        )
        // postValue rather than setValue, since this suspend call may run off the main thread.
        viewModel.centreDetailsLiveData.postValue(
            ApiState.Error(
                NetworkResponse.ErrorData(),
            ),
        )
    }
}
