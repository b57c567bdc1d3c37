/*
 * Calls the calendar service for streak info and tries once more after a short pause if the first
 * call fails with a network error. Any other first result, whether success or error, is returned
 * at once, wrapped in a DataResponse with null as its second argument.
 */
package com.quadator.unacademyhome.calendar.data.remote

import com.quadator.consumption.entitiesModule.calendarmodel.UserStreaksInfo
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.DataResponse
import com.quadator.consumption.networkingModule.apiServices.CalendarService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.delay

class CalendarRemoteDataSource @Inject constructor(private val service: CalendarService) {
    suspend fun fetchUserStreaksInfo(
        startTimeMillis: Long,
    ): DataResponse<out NetworkResponse<UserStreaksInfo, ErrorResponse>> {
        var backoffTime = 100L
        val backoffLimit = 1000L
        val maxRetryCount = 1
        // With maxRetryCount at 1 the loop body runs once: a NetworkError waits 100 ms, and then
        // the call on the last line is returned whatever its result, so there are at most two
        // service calls.
        repeat(maxRetryCount) {
            val response = service.fetchUserStreakInfo(startTimeMillis)
            if (response is NetworkResponse.NetworkError) {
                delay(backoffTime)
                backoffTime = (backoffTime * 2).coerceAtMost(backoffLimit)
            } else {
                return DataResponse(response, null)
            }
        }
        return DataResponse(service.fetchUserStreakInfo(startTimeMillis), null)
    }
}
