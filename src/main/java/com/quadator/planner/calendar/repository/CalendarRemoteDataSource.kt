/*
 * Fetches the user's streak info for a timestamp. If a call fails with a network error, it waits
 * briefly and tries once more. Any other response returns at once, wrapped in a DataResponse whose
 * second value is null.
 */
package com.quadator.planner.calendar.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.DataResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.calendar.data.remote.UserStreaksInfo
import kotlinx.coroutines.delay

class CalendarRemoteDataSource(private val service: CalendarService) {
    suspend fun fetchUserStreaksInfo(
        epochMillis: Long,
    ): DataResponse<NetworkResponse<UserStreaksInfo, ErrorResponse>> {
        // With a value of 1, repeat runs once, so the service is called at most twice in total.
        val maxRetries = 1 // Number of retry attempts for network errors
        val initialDelay = 100L // Initial delay in milliseconds
        val maxDelay = 1000L // Maximum delay in milliseconds
        val multiplier = 2.0 // Delay multiplier

        var currentDelay = initialDelay // Track current delay

        // Retry logic
        repeat(maxRetries) {
            val response = service.fetchUserStreakInfo(epochMillis)
            when (response) {
                is NetworkResponse.NetworkError -> {
                    // The first wait is 100 ms, after which the delay doubles (200, 400 and so on)
                    // up to 1000 ms. With one retry, only the 100 ms wait is ever used.
                    delay(currentDelay)
                    currentDelay =
                        (currentDelay * multiplier).toLong().coerceAtMost(maxDelay)
                }
                else -> {
                    return DataResponse(response, null)
                }
            }
        }

        // Final attempt after retries
        val response = service.fetchUserStreakInfo(epochMillis)
        return DataResponse(response, null)
    }
}
