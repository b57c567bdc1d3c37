/*
 * Retrofit interface for the authenticated offline-centre routes, which OfflineCentreClient builds
 * against the base API URL. Each suspend call returns a NetworkResponse whose error side is
 * ErrorResponse. POST routes carry their input in a request body, while the GET routes take only
 * query parameters or nothing.
 */
package com.quadator.presubscription.offlineCentre.networking.services

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.offlineCentre.data.FetchCentresListRequest
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreListResponse
import com.quadator.presubscription.api.offlineCentre.data.UpdateUserLocationRequest
import com.quadator.presubscription.offlineCentre.model.CentreEducatorsDetailRequest
import com.quadator.presubscription.offlineCentre.model.CentreEducatorsDetailResponse
import com.quadator.presubscription.offlineCentre.model.CentreResponse
import com.quadator.presubscription.offlineCentre.model.CentreVisitBookRequest
import com.quadator.presubscription.offlineCentre.model.OfflineCentreGoalsResponse
import com.quadator.presubscription.offlineCentre.model.UpdateSelectedCentreRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OfflineCentreService {
    /**
     * centerUid is sent as the centre_uid query parameter, so getCentreDetails("c1") requests
     * v1/asgard/centre/details?centre_uid=c1.
     */
    @GET("v1/asgard/centre/details")
    suspend fun getCentreDetails(@Query("centre_uid") centerUid: String): NetworkResponse<CentreResponse, ErrorResponse>

    /**
     * This POST reads a list, and its filter travels in FetchCentresListRequest rather than in the
     * query string.
     */
    @POST("v1/asgard/user/centres")
    suspend fun getCentresList(@Body request: FetchCentresListRequest): NetworkResponse<OfflineCentreListResponse, ErrorResponse>

    /**
     * The star projection means callers see only success or failure, with no typed body.
     */
    @POST("v1/asgard/user/book-visit")
    suspend fun submitCentreVisitBook(@Body request: CentreVisitBookRequest): NetworkResponse<*, ErrorResponse>

    @GET("v1/asgard/centre/offline/goal")
    suspend fun getGoalsWithActiveCentres(): NetworkResponse<OfflineCentreGoalsResponse, ErrorResponse>

    /**
     * The success body is untyped here too, as in submitCentreVisitBook.
     */
    @POST("v1/asgard/user/selected-centre")
    suspend fun updateSelectedCentre(@Body request: UpdateSelectedCentreRequest): NetworkResponse<*, ErrorResponse>

    @POST("v1/user/offline/educator-details")
    suspend fun getEducatorsDetail(@Body request: CentreEducatorsDetailRequest): NetworkResponse<CentreEducatorsDetailResponse, ErrorResponse>

    /**
     * Takes the request built by mapToUpdateUserLocationRequest. The trailing slash is part of the
     * route, and the success body is typed as Any.
     */
    @POST("v1/user/location/")
    suspend fun updateUserLocation(@Body request: UpdateUserLocationRequest): NetworkResponse<Any, ErrorResponse>
}
