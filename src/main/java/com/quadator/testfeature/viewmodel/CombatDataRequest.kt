/*
 * Fetches combat data for the current goal from the repository; unlike the paged requests, it
 * sends no limit, offset or language.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun TestSeriesViewModel.requestCombatData(): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> {
    val uid = currentGoal?.uid ?: ""
    return repository.getCombatData(uid)
}
