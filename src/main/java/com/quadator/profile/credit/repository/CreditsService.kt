/*
 * Declares the Retrofit GET endpoint for credit earning methods, relative to the client's base
 * URL, with results wrapped in NetworkResponse as a Datum list or an ErrorResponse.
 */
package com.quadator.profile.credit.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET

interface CreditsService {

    @GET("api/v1/credits/earning_methods/")
    suspend fun fetchHowToEarnCredits(): NetworkResponse<List<Datum>, ErrorResponse>

}
