/*
 * Fetches the user's streak info from the remote data source and reduces the network result to its
 * body, giving null for anything other than a NetworkResponse.Success.
 */
package com.quadator.unacademyhome.calendar.data

import com.quadator.consumption.entitiesModule.calendarmodel.UserStreaksInfo
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.calendar.data.remote.CalendarRemoteDataSource
import javax.inject.Inject

class CalendarRepository @Inject constructor(
    private val remoteDataSource: CalendarRemoteDataSource,
) {
    suspend fun fetchUserStreaks(startTimeMillis: Long): UserStreaksInfo? {
        return fetchFromRemote(startTimeMillis)
    }

    suspend fun fetchFromRemote(startTimeMillis: Long): UserStreaksInfo? {
        val response = remoteDataSource.fetchUserStreaksInfo(startTimeMillis).data as NetworkResponse<UserStreaksInfo, ErrorResponse>
        // Network and server errors both collapse to null, so callers cannot tell them apart.
        return if (response is NetworkResponse.Success) response.body else null
    }
}
