/*
 * Classifies a class as ended, live or upcoming from two ISO time strings, and turns start times
 * into labels for list rows, tags, detail headers and cancelled notices. getClassTypeFromTime
 * makes the decision: getFollowedEducatorsTime and getClassStartTimeForClassListPage call it first
 * and then pick a string resource for each status. The other formatters test
 * DateHelper.checkPastTime on the start time themselves. The start-time formatters parse through
 * DateHelper.getCalendarFromIso and format with DateHelper, and nothing is kept between calls. It
 * also reads an offset query parameter from a URL and formats a watch-limit countdown.
 */
package com.quadator.specialclass.helper

import android.content.Context
import android.net.Uri
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.core.util.DateHelper
import com.quadator.specialclass.R
import com.quadator.specialclass.data.SpecialClassStatus

object SpecialClassTimeHelper {

    /**
     * The end is checked before the start, so a class whose end has passed is ENDED even though
     * its start has passed too. A past start with a future end is LIVE, and neither past gives
     * UPCOMING. A null or blank value on either side counts as ENDED, and LIVE_AT_CENTRE is never
     * returned here.
     */
    fun getClassTypeFromTime(classStartTime: String?, classEndTime: String?): SpecialClassStatus {
        if (classStartTime.isNullOrBlank() || classEndTime.isNullOrBlank()) {
            return SpecialClassStatus.ENDED
        }
        return when {
            DateHelper.checkPastTime(classEndTime) -> {
                SpecialClassStatus.ENDED
            }

            DateHelper.checkPastTime(classStartTime) -> {
                SpecialClassStatus.LIVE
            }

            else -> {
                SpecialClassStatus.UPCOMING
            }
        }
    }

    /**
     * Shows only the time of day, as "started at" or "starts at" depending on whether the time has
     * passed. Only null is screened here, unlike the blank check in getClassTypeFromTime.
     */
    fun getLiveClassTime(context: Context, time: String?): String? {
        if (time == null) {
            return null
        }
        val startTime =
            DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(time))
        return if (DateHelper.checkPastTime(time)) {
            context.getString(R.string.sc_started_at, startTime)
        } else {
            context.getString(R.string.sc_starts_at, startTime)
        }
    }

    /**
     * Wraps the formatDateForStartTimeDisplay text in sc_starts without checking whether the time
     * has passed, so a past start still reads as starting.
     */
    fun getUpcomingClassTagTime(context: Context, classStartTime: String?): String? {
        if (classStartTime == null) {
            return null
        }
        return context.getString(
            R.string.sc_starts,
            DateHelper.formatDateForStartTimeDisplay(DateHelper.getCalendarFromIso(classStartTime))
        )
    }

    /**
     * Returns the getDateForStartTimeDisplay text on its own, with no string resource around it,
     * unlike getUpcomingClassTagTime.
     */
    fun getUpcomingSpecialClassTagTime(context: Context, classStartTime: String?): String? {
        if (classStartTime == null) {
            return null
        }
        return DateHelper.getDateForStartTimeDisplay(
            DateHelper.getCalendarFromIso(
                classStartTime
            )
        )
    }

    /**
     * Every branch shows the start's date and month and differs only in the wrapping resource:
     * sc_ended, sc_started for LIVE and LIVE_AT_CENTRE, or sc_starts. LIVE_AT_CENTRE cannot come
     * from getClassTypeFromTime, but the when expression has to cover it to be exhaustive.
     */
    fun getFollowedEducatorsTime(
        context: Context,
        classStartTime: String?,
        classEndTime: String?
    ): String? {
        if (classStartTime == null || classEndTime == null) return null
        val classType = getClassTypeFromTime(classStartTime, classEndTime)
        val classTime = when (classType) {
            SpecialClassStatus.ENDED -> DateHelper.getDateAndMonth(
                DateHelper.getCalendarFromIso(
                    classStartTime
                )
            )
                .let { context.getString(R.string.sc_ended, it) }
            SpecialClassStatus.LIVE -> DateHelper.getDateAndMonth(
                DateHelper.getCalendarFromIso(
                    classStartTime
                )
            )
                .let { context.getString(R.string.sc_started, it) }
            SpecialClassStatus.UPCOMING -> DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(classStartTime))
                .let { context.getString(R.string.sc_starts, it) }
            SpecialClassStatus.LIVE_AT_CENTRE -> DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(classStartTime))
                .let { context.getString(R.string.sc_started, it) }
        }
        return classTime
    }

    /**
     * Ended classes show only the date and month. LIVE and LIVE_AT_CENTRE show the time of day as
     * "started at". Upcoming classes get the same sc_starts label as getUpcomingClassTagTime.
     */
    fun getClassStartTimeForClassListPage(
        context: Context,
        classStartTime: String?,
        classEndTime: String?
    ): String? {
        if (classStartTime == null || classEndTime == null) return null
        val classType = getClassTypeFromTime(classStartTime, classEndTime)
        val classTime = when (classType) {
            SpecialClassStatus.ENDED -> DateHelper.getDateAndMonth(
                DateHelper.getCalendarFromIso(
                    classStartTime
                )
            )
            SpecialClassStatus.LIVE -> context.getString(
                R.string.sc_started_at,
                DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(classStartTime))
            )
            SpecialClassStatus.UPCOMING -> context.getString(
                R.string.sc_starts,
                DateHelper.formatDateForStartTimeDisplay(
                    DateHelper.getCalendarFromIso(
                        classStartTime
                    )
                )
            )

            SpecialClassStatus.LIVE_AT_CENTRE -> context.getString(
                R.string.sc_started_at,
                DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(classStartTime))
            )
        }
        return classTime
    }

    /**
     * A null url is replaced before parsing. A missing offset parameter gives null, while a
     * non-numeric one makes toInt throw NumberFormatException; for example, offset=20 gives 20.
     */
    fun getOffsetFromUrl(url: String?): Int? {
        val uri = Uri.parse(url ?: "")
        val offset = uri.getQueryParameter("offset")
        return offset?.toInt()
    }

    /**
     * Builds the date, the sc_at word and the time of day from the same start time, parsed twice.
     * A null or blank input yields an empty string rather than null.
     */
    fun getSpecialClassDetailCancelledClassTime(context: Context, classStartTime: String?): String {
        if (classStartTime.isNullOrBlank()) return ""
        val classDate =
            DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(classStartTime))
        val classTime =
            DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(classStartTime))

        return "$classDate ${context.getString(R.string.sc_at)} $classTime"

    }

    /**
     * When isLive.isTrue() holds, only the time of day is shown, as started or starts at depending
     * on whether the start has passed. Otherwise a past start shows only the date, and a future
     * start shows the date and time joined by sc_at.
     */
    fun getSpecialClassDetailHeaderTime(
        context: Context,
        classStartTime: String?,
        isLive: Boolean?
    ): String {
        if (classStartTime.isNullOrBlank()) return ""
        val startTime =
            DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(classStartTime))
        val startDate =
            DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(classStartTime))

        return if (isLive.isTrue()) {
            if (DateHelper.checkPastTime(classStartTime)) {
                context.getString(R.string.sc_started_at, startTime)
            } else {
                context.getString(R.string.sc_starts_at, startTime)
            }
        } else {
            if (DateHelper.checkPastTime(classStartTime)) {
                startDate
            } else {
                "$startDate ${context.getString(R.string.sc_at)} $startTime"
            }
        }
    }

    /**
     * The time left until the watch limit resets, as the countdown on the limit card shows it
     * (hours, minutes and seconds, e.g. 3723000 ms gives "01:02:03").
     */
    fun getWatchTimeResetTimer(timeRemaining: Long): String =
        DateHelper.getTimerString(timeRemaining)
}
