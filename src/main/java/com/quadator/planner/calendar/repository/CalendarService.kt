/*
 * Retrofit definition of the streaks endpoint. The timestamp is sent as the epoch_timestamp query
 * parameter, and the result comes back as a success or error NetworkResponse.
 */
package com.quadator.planner.calendar.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.calendar.data.remote.UserStreaksInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface CalendarService {
    @GET("/api/v1/gamification/user/streaks/")
    suspend fun fetchUserStreakInfo(
        @Query("epoch_timestamp")
        epochTimestamp:Long
    ): NetworkResponse<UserStreaksInfo, ErrorResponse>
}
