/*
 * CalendarDataSource implementation whose payload type is String, so its fetch result is a
 * DataResponse of String; the Long parameter is named goalId here.
 */
package com.quadator.unacademyhome.calendar.data.local

import com.quadator.consumption.networkingModule.DataResponse
import com.quadator.unacademyhome.calendar.data.CalendarDataSource

class CalendarLocalDataSource: CalendarDataSource<String> {
    override suspend fun fetchUserStreaksInfo(goalId: Long): DataResponse<String> {
        TODO("Not yet implemented")
    }
}
