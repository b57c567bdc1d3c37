/*
 * Declares one CMS call returning a goal's raw JSON policy, wrapped in NetworkResponse.
 */
package com.quadator.globaltestprep.network.service

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.Path

interface GtpCmsService {
    /**
     * For example, goal uid abc requests /api/policies/gtp_abc.
     */
    @GET("/api/policies/gtp_{goal_uid}")
    suspend fun fetchGtpGoalHomeData(
        @Path("goal_uid") goalUid: String
    ): NetworkResponse<JSONObject, ErrorResponse>
}
