/*
 * Declares one Retrofit POST that sends a bug-report map as the request body;
 * @JvmSuppressWildcards keeps the value type plain Any so Retrofit accepts the parameter.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PreSubscriptionFeedbackService {

    @POST("/v1/user/me/report_bug/")
    suspend fun sendUserReportedBug(
        @Body dataMap: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<Map<String, Any?>?, ErrorResponse>
}
