/*
 * Reduces the remote streak response to the body on success and to null for any error or network
 * failure.
 */
package com.quadator.planner.calendar.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.calendar.data.remote.UserStreaksInfo

class CalendarRepository(
    private val remoteDataSource: CalendarRemoteDataSource
) {
    suspend fun fetchUserStreaks(
        epochTimestamp: Long
    ): UserStreaksInfo? {
        return fetchFromRemote(
            epochTimestamp
        )
    }

    suspend fun fetchFromRemote(
        epochTimestamp: Long
    ): UserStreaksInfo? {
        val response =
            remoteDataSource.fetchUserStreaksInfo(epochTimestamp).data as NetworkResponse<UserStreaksInfo, ErrorResponse>
        if (response is NetworkResponse.Success) {
            return response.body
        }
        return null
    }
}
