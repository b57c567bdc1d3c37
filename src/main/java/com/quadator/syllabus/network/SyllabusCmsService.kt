/*
 * Retrofit contract for the CMS syllabus-search policy, returning the body as a JSONObject or an
 * ErrorResponse.
 */
package com.quadator.syllabus.network

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import org.json.JSONObject
import retrofit2.http.GET

interface SyllabusCmsService {

    @GET("/api/policies/syllabusSearch")
    suspend fun fetchCMSSearchFeatureFlag(): NetworkResponse<JSONObject, ErrorResponse>

}
