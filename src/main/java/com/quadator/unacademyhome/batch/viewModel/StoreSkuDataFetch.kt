/*
 * Starts BatchViewModel's SKU fetch-and-store for its batchUid and the goal uid from a
 * batch-details response, or null when the response has no goal.
 */
package com.quadator.unacademyhome.batch.viewModel

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal class StoreSkuDataFetch(
    private val model: BatchViewModel,
    private val result: NetworkResponse<BatchDetailData, ErrorResponse>
) { suspend operator fun invoke(){
    val batchUid = model.batchUid
    // This only works for a Success result, because any other response makes this cast throw.
    val selectedGoal = (result as NetworkResponse.Success<BatchDetailData, ErrorResponse>).body.goal
    model.fetchAndStoreSkuData(batchUid, selectedGoal?.uid)

}
}
