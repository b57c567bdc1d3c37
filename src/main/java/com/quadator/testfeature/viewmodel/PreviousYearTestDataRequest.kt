/*
 * Fetches one page of previous-year test data for the current goal and selected language,
 * returning the repository response.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun TestSeriesViewModel.requestPreviousYearTestData(): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> {
    val uid = currentGoal?.uid ?: ""
    // Sends the view model's limit unchanged, unlike the best-test request, which adds five.
    val limit = limit;
    val offset = offset;
    val languageCode = userSelectedLanguage?.code ?: 0
    return repository.getPreviousYearTestData(uid, limit, offset, languageCode)
}
