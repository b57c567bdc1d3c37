/*
 * Declares one Retrofit call that sends goal_uid and an integer object_type to the device access
 * path and reads a MultiDeviceAccessResponse.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.devicelimitmodel.MultiDeviceAccessResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DeviceLimitationAccessService {

    /**
     * The path has no leading slash, so it is appended to the base URL's path.
     */
    @GET("api/device/access/")
    suspend fun checkMultiDeviceAccess(@Query("goal_uid") goalUid: String,
                                       @Query("object_type") objectType: Int) :
            NetworkResponse<MultiDeviceAccessResponse,ErrorResponse>
}
