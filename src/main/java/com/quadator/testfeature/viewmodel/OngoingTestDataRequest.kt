/*
 * Fetches ongoing-test data for the current goal with the view model's paging and language,
 * returning the repository response.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun TestSeriesViewModel.requestOngoingTestData(): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> {
    val uid = currentGoal?.uid ?: ""
    val limit = limit;
    val offset = offset;
    // Falls back to code 0 when the user has picked no language.
    val languageCode = userSelectedLanguage?.code ?: 0
    return repository.getOngoingTestData(uid, limit, offset, languageCode)
}
