/*
 * Offers a suspend lookup of a user's saved language that yields either the parsed model or an
 * ErrorResponse.
 */
package com.quadator.testfeature.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

interface TestSeriesApi {
    suspend fun getUserSavedLanguage(userUid: String): NetworkResponse<LanguageNetworkModel, ErrorResponse>
}
