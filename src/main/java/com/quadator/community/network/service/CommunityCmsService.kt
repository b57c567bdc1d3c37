/*
 * Declares the CMS policy requests, each returning a JSONObject body or an ErrorResponse wrapped
 * in NetworkResponse.
 */
package com.quadator.community.network.service

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import org.json.JSONObject
import retrofit2.http.GET

interface CommunityCmsService {
    /**
     * A path that starts with a slash keeps only the host of the base URL and drops any path the
     * base URL has.
     */
    @GET("/api/policies/communitySearch")
    suspend fun fetchCMSSearchFeatureFlag(): NetworkResponse<JSONObject, ErrorResponse>

    @GET("https://cms.example/api/policies/communityGuidelines")
    suspend fun fetchCommunityGuidelines(): NetworkResponse<JSONObject, ErrorResponse>

    @GET("https://cms.example/api/policies/communityPollingInfo")
    suspend fun fetchCommunityPollingInfo(): NetworkResponse<JSONObject, ErrorResponse>

    @GET("/api/policies/communityReactions")
    suspend fun fetchCommunityReactions(): NetworkResponse<JSONObject, ErrorResponse>
}
