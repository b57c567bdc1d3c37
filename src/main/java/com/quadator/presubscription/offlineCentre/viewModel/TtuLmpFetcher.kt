/*
 * Loads TTU LMP sales data for a goal on the IO dispatcher and routes each emitted state into a
 * TtuLmpCollector.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.core.coroutine.dispatchers.UnDispatchers
import kotlinx.coroutines.flow.flowOn

private class TtuLmpFetcher(
    private val goalUid: String?,
    private val viewModel: OfflineCentreShareViewModel,
) {
    suspend fun fetch() {
        // A null or empty goal uid skips the fetch, leaving the previous TTU state as it was.
        if (!goalUid.isNullOrEmpty()) {
            viewModel.offlineCentreLocalTTURepo.fetchTtuLmpSalesData(goalUid)
                .flowOn(UnDispatchers.IO)
                .collect(TtuLmpCollector(viewModel))
        }
    }
}
