/*
 * Declares one Retrofit POST to the device logout path with no body or parameters.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.POST

interface DeviceLimitationService {

    /**
     * The success body is typed Any, so callers can rely only on success versus ErrorResponse.
     */
    @POST("api/device/logout/")
    suspend fun logoutOtherDevice() : NetworkResponse<Any , ErrorResponse>
}
