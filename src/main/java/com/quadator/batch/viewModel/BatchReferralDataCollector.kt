/*
 * Flow collector that stores each emitted combined share response in the view model's
 * _batchReferralData, replacing the value it held before.
 */
package com.quadator.batch.viewModel

import com.quadator.batch.customModels.CombinedBatchShareResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BatchReferralDataCollector(
    private val viewModel: BatchViewModel
) : FlowCollector<CombinedBatchShareResponse> {
    override suspend fun emit(value: CombinedBatchShareResponse) {
        viewModel._batchReferralData.update { value }
    }
}
