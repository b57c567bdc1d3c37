/*
 * Computes a cutoff: the first instant of the calendar month three months before now, using the
 * default time zone and locale.
 */
package com.quadator.planner.api.data.local

import java.util.Calendar
import java.util.Date

fun deletionCheckForPastDate() : Date {
    val calender = Calendar.getInstance()
    calender.add(Calendar.MONTH, -3)
    val pastDate = calender.time
    return getMonthStartCalender(pastDate)

}
/**
 * Clears the time fields to midnight, then sets the day to 1, so day 15 at 14:30 becomes day 1 at
 * 00:00:00.000 of the same month.
 */
fun getMonthStartCalender(currentDate:Date) : Date {
    val calender = Calendar.getInstance()
    calender.time = currentDate
    calender[Calendar.HOUR_OF_DAY] = 0
    calender[Calendar.MINUTE] = 0
    calender[Calendar.SECOND] = 0
    calender[Calendar.MILLISECOND] = 0
    calender[Calendar.DAY_OF_MONTH] = 1
    return calender.time
}
