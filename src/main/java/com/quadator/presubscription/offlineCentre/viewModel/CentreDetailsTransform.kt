/*
 * Wraps a centre-detail flow so that collecting it passes each state through a
 * CentreDetailsTransformCollector, which hands successes to the view model with the page source
 * and fetch flag before forwarding them.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.presubscription.offlineCentre.model.CentreDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CentreDetailsTransform(
    private val flow: Flow<ApiState<CentreDetailResponse>>,
    private val viewModel: OfflineCentreShareViewModel,
    private val pageSource: String,
    private val fetchCentres: Boolean,
) {
    suspend fun collectInto(collector: FlowCollector<ApiState<CentreDetailResponse>>) {
        // Suspends until the source flow completes, and any failure it throws reaches the caller.
        flow.collect(
            CentreDetailsTransformCollector(
                collector = collector,
                viewModel = viewModel,
                pageSource = pageSource,
                fetchCentres = fetchCentres,
            ),
        )
    }
}
