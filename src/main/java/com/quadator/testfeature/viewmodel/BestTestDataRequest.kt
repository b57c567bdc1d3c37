/*
 * Fetches best-test data for the current goal, paging and language through the repository,
 * returning its response as is.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun TestSeriesViewModel.requestBestTestData(): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> {
    val uid = currentGoal?.uid ?: ""
    // Requests five more items than the regular page limit
    val limit = limit + 5;
    val offset = offset;
    val languageCode = userSelectedLanguage?.code ?: 0
    return repository.getBestTestData(uid, limit, offset, languageCode)
}
