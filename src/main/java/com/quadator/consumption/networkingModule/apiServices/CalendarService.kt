/*
 * Declares a single Retrofit call that fetches a user's streak info for a given time, sent as the
 * epoch_timestamp query value.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.calendarmodel.UserStreaksInfo
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CalendarService {

    @GET("/api/v1/gamification/user/streaks/")
    suspend fun fetchUserStreakInfo(@Query("epoch_timestamp") startTimeMillis : Long)
            : NetworkResponse<UserStreaksInfo, ErrorResponse>
}
