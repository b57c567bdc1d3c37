/*
 * Declares one Retrofit endpoint that posts a free-form map to activate and returns an
 * ExperimentVariation or an ErrorResponse.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.experimentVariation.ExperimentVariation
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface AbService {
    @POST("activate")
    suspend fun setupEventServerExperiment(@Body body: Map<String, @JvmSuppressWildcards Any?>): NetworkResponse<ExperimentVariation, ErrorResponse>
}
