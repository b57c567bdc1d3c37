/*
 * Declares helpers that parse ISO time strings into Calendar objects or millis and turn them into
 * display strings, day counts or yes/no checks. Several methods take the current time as a default
 * argument. Kotlin evaluates that default again at each call, so a caller can pass a fixed time
 * instead.
 */
package com.quadator.presubscription.api.interfaces

import android.content.Context

import java.util.Calendar

interface PreSubDateHelper {
    /**
     * The result is a nullable Long, so callers must handle a missing count; serverDate itself may
     * also be null.
     */
    fun getRemainingDays(serverDate: String?, localDate: Calendar = Calendar.getInstance()): Long?
    fun getCalendarForIstIsoTime(time: String): Calendar
    fun getCalendarFromIso(time: String): Calendar
    /**
     * The default is the current time in whole seconds. Integer division drops the remainder, so
     * 5,999 ms becomes 5 s.
     */
    fun getSessionPassedString(calendar: Calendar, serverTimeInSeconds: Long = System.currentTimeMillis() / 1000): String
    /**
     * startTimeCalendar is required, but endTimeCalendar may be null.
     */
    fun getBatchSessionTime(startTimeCalendar: Calendar, endTimeCalendar: Calendar?, current: Calendar = Calendar.getInstance()): String
    fun getSessionTimeDisplayString(startTimeCalendar: Calendar, endTimeCalendar: Calendar?, current: Calendar = Calendar.getInstance()): String
    fun getDateAndMonth(calendar: Calendar): String
    fun getBatchSessionTimeText(calendar: Calendar): String
    fun getTimerString(timeInMilies: Long, hideZeros: Boolean): String
    fun checkPastTime(calendarIso: String): Boolean
    fun getMillisFromIso(time: String): Long
    /**
     * Takes a nullable string, unlike the other ISO parsers here, which all need non-null input.
     */
    fun isIsoDateInFuture(time: String?): Boolean
    fun getTimeString(time: Int, context: Context): String
    /**
     * The default for now is in milliseconds, unlike the seconds default used by
     * getSessionPassedString.
     */
    fun getDaysDisplayStringFromIso(time: String, now: Long = System.currentTimeMillis()): String
    fun shouldShowFreeTrialScreen(serverDate: Long, startDate: Long): Boolean
    /**
     * The return type is nullable, so callers must handle getting no string back.
     */
    fun getSubscriptionTimeStr(expiryTimeStamp: String): String?
    fun getTimeWithDateYearFormat(calendar: Calendar): String
}
