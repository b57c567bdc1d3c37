/*
 * Bridges a flow of centre-detail API states to the view model by posting each emitted state,
 * unchanged, to its centre-details LiveData.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.presubscription.offlineCentre.model.CentreDetailResponse
import kotlinx.coroutines.flow.FlowCollector

private class CentreDetailsStateCollector(
    private val viewModel: OfflineCentreShareViewModel,
) : FlowCollector<ApiState<CentreDetailResponse>> {
    override suspend fun emit(value: ApiState<CentreDetailResponse>) {
        viewModel.centreDetailsLiveData.postValue(value)
    }
}
