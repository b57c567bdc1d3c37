/*
 * Consumes TTU LMP API states and stores successful TTU results in the view model's status holder.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.flow.FlowCollector

class TtuLmpCollector(
    private val viewModel: OfflineCentreShareViewModel,
) : FlowCollector<ApiState<TtuLmpData>> {
    override suspend fun emit(value: ApiState<TtuLmpData>) {
        if (value is ApiState.Success) {
            // Only successes whose feature name is TTU store a pair of the data and its
            // ttuQuestions, which is (null, null) when the data is null; other features are
            // ignored, and non-success states are only logged.
            if (value.data.featureName == "TTU") {
                viewModel._ttuStatusLmpData.value =
                    value.data.data to value.data.data?.ttuQuestions
            }
        } else {
            UnLog.d("OFFLINE_CENTRE_PAGE", "error ttu lmp data")
        }
    }
}
