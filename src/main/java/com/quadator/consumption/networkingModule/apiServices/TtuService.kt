/*
 * Declares one Retrofit suspend call fetching TtuLmpData for a goal_uid. Its path starts with a
 * slash, so it resolves from the host root, not under the base URL path.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface TtuService {
    @GET("/api/v1/user/sales_connect/")
    suspend fun fetchTtuLmpData(@Query("goal_uid") goalUid: String): NetworkResponse<TtuLmpData, ErrorResponse>
}
