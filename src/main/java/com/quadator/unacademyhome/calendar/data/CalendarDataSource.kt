/*
 * Generic contract for loading a user's streak information from a start time, wrapped in a
 * DataResponse.
 */
package com.quadator.unacademyhome.calendar.data

import com.quadator.consumption.networkingModule.DataResponse

interface CalendarDataSource<T> {
    suspend fun fetchUserStreaksInfo(startTimeMillis: Long): DataResponse<T>
}
