/*
 * Sits between a centre-detail flow and a downstream collector: a success is first handed to the
 * view model with the page source and fetch flag, then every state, success or not, is forwarded
 * unchanged.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.presubscription.offlineCentre.model.CentreDetailResponse
import kotlinx.coroutines.flow.FlowCollector

class CentreDetailsTransformCollector(
    private val collector: FlowCollector<ApiState<CentreDetailResponse>>,
    private val viewModel: OfflineCentreShareViewModel,
    private val pageSource: String,
    private val fetchCentres: Boolean,
) : FlowCollector<ApiState<CentreDetailResponse>> {
    override suspend fun emit(value: ApiState<CentreDetailResponse>) {
        val state = value
        if (state is ApiState.Success) {
            viewModel.handleCentreDetailSuccess(state, pageSource, fetchCentres)
        }
        collector.emit(state)
    }
}
