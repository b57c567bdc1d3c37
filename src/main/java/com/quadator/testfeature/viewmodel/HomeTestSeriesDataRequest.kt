/*
 * Fetches home test-series data for the current goal, one page at a time, returning the
 * repository's response as is.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun TestSeriesViewModel.requestHomeTestSeriesData(): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> {
    // With no goal set, an empty uid is sent rather than failing.
    val uid = currentGoal?.uid ?: ""
    val limit = limit;
    val offset = offset;
    val languageCode = userSelectedLanguage?.code ?: 0
    return repository.getHomeTestSeriesData(uid, limit, offset, languageCode)
}
