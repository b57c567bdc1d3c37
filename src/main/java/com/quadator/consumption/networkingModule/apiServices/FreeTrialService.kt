package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.entitiesModule.welcomeModel.UnlockFreeTrialResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FreeTrialService {
    /**
     * Both versions post the same string map body; a null value is sent as a JSON null.
     */
    @POST("api/v1/subscriptions/trial/grant/")
    suspend fun unlockFreeTrial(
        @Body body: Map<String, String?>
    ): NetworkResponse<UnlockFreeTrialResponse, ErrorResponse>

    @POST("api/v2/subscriptions/trial/grant/")
    suspend fun unlockFreeTrialV2(
        @Body body: Map<String, String?>
    ): NetworkResponse<SuccessResponseV2, ErrorResponse>
}
