/*
 * Starts the SKU fetch for the view model's batch uid and the goal uid from the mapped batch
 * details.
 */
package com.quadator.batch.viewModel

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchUserDetailData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend inline fun BatchViewModel.fetchAndStoreSkuDataFor(
    batchUserDetailResponse: NetworkResponse<BatchUserDetailData, ErrorResponse>
) {
    // Callers must pass a Success response, because any other NetworkResponse makes this cast
    // throw ClassCastException.
    val data = (batchUserDetailResponse as NetworkResponse.Success).body
    fetchAndStoreSkuData(
        batchUid,
        batchDetailsMappedData?.goal?.uid
    )
}
