/*
 * Declares one suspend call that fetches live-class handouts and passes the session token and the
 * user, class and session IDs as request headers.
 */
package com.quadator.askadoubt.repository

import com.quadator.askadoubt.model.classdoubts.HandoutsResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface HandoutsService {

    /**
     * goalUid and type are both sent under items_types, so the request carries two such values.
     * type is "5" unless the caller passes another.
     */
    @GET("api/v1/handouts/")
    suspend fun fetchHandouts(
        @Query("items_types") goalUid: String,
        @Header("Authorization") sessionToken: String,
        @Header("X-User-Id") userId: String,
        @Header("X-Class-Id") classUid: String,
        @Header("X-Session-Id") sessionUid: String,
        @Query("items_types") type: String = "5"
    ): NetworkResponse<HandoutsResponse, ErrorResponse>

}
