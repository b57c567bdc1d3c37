/*
 * Fetches one page of past-test data for the current goal and language through the repository.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun TestSeriesViewModel.requestPastTestData(): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> {
    val uid = currentGoal?.uid ?: ""
    // Paging is read before the call suspends, so later view model changes don't alter this
    // request.
    val limit = limit;
    val offset = offset;
    val languageCode = userSelectedLanguage?.code ?: 0
    return repository.getPastTestData(uid, limit, offset, languageCode)
}
