/*
 * Implements TestSeriesApi by passing the call straight to TestSeriesRepo and returning its
 * NetworkResponse, so the caller handles success and error cases.
 */
package com.quadator.testfeature.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.testfeature.repo.TestSeriesRepo

class TestSeriesApiImpl(
    private val repo: TestSeriesRepo
) : TestSeriesApi {
    override suspend fun getUserSavedLanguage(userUid: String): NetworkResponse<LanguageNetworkModel, ErrorResponse> =
        repo.getUserSavedLanguage(userUid)
}
