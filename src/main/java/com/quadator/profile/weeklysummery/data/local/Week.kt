/*
 * Holds a week as a pair of start and end calendars, both truncated to midnight.
 */
package com.quadator.profile.weeklysummery.data.local

import java.util.Calendar

data class Week(
    val startDayCal: Calendar,
    val endDayCal: Calendar
) {
    /**
     * Zeroes the time fields on the calendars passed in, so the caller's Calendar objects are
     * changed as well.
     */
    init {
        startDayCal.set(Calendar.HOUR_OF_DAY, 0)
        startDayCal.set(Calendar.MINUTE, 0)
        startDayCal.set(Calendar.SECOND, 0)
        startDayCal.set(Calendar.MILLISECOND, 0)

        endDayCal.set(Calendar.HOUR_OF_DAY, 0)
        endDayCal.set(Calendar.MINUTE, 0)
        endDayCal.set(Calendar.SECOND, 0)
        endDayCal.set(Calendar.MILLISECOND, 0)
    }
}
