/*
 * Retrofit interface for the CMS routes, which OfflineCentreCmsClient resolves against the CMS
 * base URL; each suspend call returns either the body or an ErrorResponse.
 */
package com.quadator.presubscription.offlineCentre.networking.services

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreGloQuestionResponse
import com.quadator.presubscription.offlineCentre.model.CentreDetailResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface OfflineCentreCmsService {
    @GET("api/glo-offline-flows/")
    suspend fun getGloQuestions(): NetworkResponse<OfflineCentreGloQuestionResponse, ErrorResponse>

    /**
     * Unlike OfflineCentreService.getCentreDetails, which sends centre_uid as a query parameter,
     * this route takes both ids as path segments.
     */
    @GET("api/city-specific-offline-centres/goal/{goal_uid}/centre/{centre_uid}/")
    suspend fun getCentreDetails(@Path("goal_uid") goalUid: String, @Path("centre_uid") centreUid: String): NetworkResponse<CentreDetailResponse, ErrorResponse>
}
