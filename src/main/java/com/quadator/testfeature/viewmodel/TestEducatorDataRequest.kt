/*
 * Fetches educator test data for the current goal and selected language; it sends no limit or
 * offset.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun TestSeriesViewModel.requestTestEducatorData(): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> {
    // A missing goal gives an empty uid, and a missing language gives 0.
    val uid = currentGoal?.uid ?: ""
    val languageCode = userSelectedLanguage?.code ?: 0
    return repository.getTestEducatorData(uid, languageCode)
}
