/*
 * Adds an extension to TestSeriesViewModel that asks its repository for banner data keyed by the
 * current goal's uid.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun TestSeriesViewModel.loadBannerData(): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>{
    // If currentGoal or its uid is null, an empty uid is passed, so the request still goes out.
    val uid = currentGoal?.uid ?: ""
    return repository.getBannerData(uid)
}
