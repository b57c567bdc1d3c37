/*
 * Declares the single Retrofit call that fetches permission screen content for one goal.
 */
package com.quadator.consumption.setup.askNotification.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.askNotification.model.AskNotifyPermissionResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AskNotifyService {

    /**
     * The absolute URL here overrides the client's base URL, and goalUID fills the path segment,
     * which Retrofit URL-encodes by default.
     */
    @GET("https://cms.learning.example/api/notificationData/{goalUID}")
    suspend fun getAskNotificationData(@Path("goalUID") goalUID: String):
            NetworkResponse<AskNotifyPermissionResponse, ErrorResponse>
}
