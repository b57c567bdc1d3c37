/*
 * Holds one week as a start calendar and an end calendar, both moved to midnight when the week is
 * created.
 */
package com.quadator.unacademyhome.profile.uidata

import java.util.Calendar

data class Week(val startDayCal: Calendar, val endDayCal: Calendar){
    /**
     * The passed calendars are changed in place, so a caller holding one of them also sees the
     * time cleared.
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
