/*
 * Retrofit call for a goal's notification bottom-sheet data, yielding either the data or an
 * ErrorResponse.
 */
package com.quadator.unacademyhome.Networking

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.data.NotificationPermissionData

import retrofit2.http.GET
import retrofit2.http.Path

interface HomeCMSService {

    /**
     * A full URL here makes Retrofit ignore the client's base URL; goalUID fills the path segment.
     */
    @GET("https://cms.learning.example/api/notification-bottomsheet-mobiles/{goalUID}")
    suspend fun fetchNotificationDialogData(@Path("goalUID") goalUID: String): NetworkResponse<NotificationPermissionData, ErrorResponse>
}
