/*
 * Derives a class's status and list-page text from its ISO start and end times.
 * getClassTypeFromTime picks ENDED, LIVE or UPCOMING, and getClassTimeForListPage formats the
 * start time according to that status. getClassDescription joins that text with a view-count
 * phrase chosen by the same status, and getClassViewCountString shortens raw view numbers for that
 * count.
 */
package com.quadator.enrollments.helper

import android.content.Context
import com.quadator.core.util.DateHelper
import com.quadator.enrollments.R

object PreSubEnrollmentHelper {

    fun getClassTypeFromTime(classStartTime: String?, classEndTime: String?): ClassStatus {
        // Missing or blank times count as ended. The end time is checked first, so a class whose
        // start and end are both past is ENDED, not LIVE.
        if (classEndTime.isNullOrBlank() || classStartTime.isNullOrBlank())
            return ClassStatus.ENDED
        return when {
            DateHelper.checkPastTime(classEndTime) -> ClassStatus.ENDED
            DateHelper.checkPastTime(classStartTime) -> ClassStatus.LIVE
            else -> ClassStatus.UPCOMING
        }

    }

    fun getClassTimeForListPage(
        context: Context,
        classStartTime: String?,
        classEndTime: String?
    ): String? {
        // A null start or end time yields null here; getClassDescription turns that into an empty
        // string.
        if (classStartTime == null || classEndTime == null) return null
        val classType = getClassTypeFromTime(classStartTime, classEndTime)
        return when (classType) {
            ClassStatus.ENDED -> DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(classStartTime))
            ClassStatus.LIVE -> context.getString(
                R.string.started_at,
                DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(classStartTime))
            )
            ClassStatus.UPCOMING -> context.getString(
                R.string.starts,
                DateHelper.formatDateForStartTimeDisplay(
                    DateHelper.getCalendarFromIso(classStartTime)

                )
            )
        }
    }

    fun getClassDescription(context: Context, classStatus: ClassStatus, classViewCount: String?, classStartTime: String?, classEndTime: String?): String {
        val startTime = getClassTimeForListPage(context, classStartTime, classEndTime) ?: ""
        // A blank or "0" count returns only the start-time text. An UPCOMING class yields an empty
        // count, which the blank filter below drops. So a LIVE class with views gives the time
        // text, a bullet, then the watching text.
        val viewCountString = classViewCount.takeIf { !it.isNullOrBlank() && classViewCount != "0" }?.let {
            when (classStatus) {
                ClassStatus.ENDED -> context.getString(R.string.total_watched, it)
                ClassStatus.LIVE -> context.getString(R.string.currently_watching, it)
                ClassStatus.UPCOMING -> ""
            }
        } ?: return startTime
        return listOf(startTime, viewCountString).filter { it.isNotBlank() }
            .joinToString(" \u2022 ")

    }

    fun getClassViewCountString(views: Int?) = views?.let {
        // Integer division truncates: 1500 and 1999 both give "1k", 999 gives "999", and null
        // gives an empty string.
        if (views > 999) {
            val thousandsCount = views / 1000
            "${thousandsCount}k"
        } else {
            "$views"
        }
    } ?: ""
}
