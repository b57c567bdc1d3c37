/*
 * Picks a label and value pair that says when a batch session runs relative to today: on a date,
 * today, in N days, live now, or ended on a date. Labels come from string resources through the
 * given Context, and dates are formatted by DateHelper.
 */
package com.quadator.askadoubt.utils

import android.content.Context
import com.quadator.askadoubt.R
import com.quadator.core.util.DateHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit

object HeroBatchDateHelper {

    fun getBatchSessionTime(
        startsAt: Calendar, endsAt: Calendar?,
        today: Calendar = Calendar.getInstance(),
        context: Context

    ): Pair<String, String> {
        // TimeUnit.convert truncates, so a start 74 hours ahead gives 3 days, and a start already
        // passed gives a negative count.
        val daysUntilStart =
            TimeUnit.DAYS.convert(startsAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val hoursUntilStart =
            TimeUnit.HOURS.convert(startsAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val startDay = startsAt.get(Calendar.DAY_OF_YEAR)
        val todayDay = today.get(Calendar.DAY_OF_YEAR)
        var startDate =
            DateHelper.formatDateForStartTimeDisplayBatches(startsAt)
        val isAboutToStart: Boolean
        // DAY_OF_YEAR restarts at 1, so this catches a start on 1 January when today is the year's
        // last day. The year length comes from DateHelper.isLeapYear().
        if (DateHelper.isLeapYear()) {
            isAboutToStart = startDay == 1 && todayDay == 366
        } else {
            isAboutToStart = startDay == 1 && todayDay == 365
        }
        val startsStr = context.getString(R.string.starts_str)
        val isStr = context.getString(R.string.batch_is)
        val todayStr = context.getString(R.string.today_str)
        val liveNowStr = context.getString(R.string.live_now_str)
        val ended_on = context.getString(R.string.ended_on)
        // Branches are tried in order, so the same-day and next-day checks win over the generic 1
        // to 3 day count.
        return when {
            daysUntilStart > 3 -> {
                Pair(startsStr, "On $startDate")
            }
            hoursUntilStart in 0..23 && (today < startsAt) && startDay == todayDay -> {
                Pair(startsStr, todayStr)
            }
            (startDay == todayDay + 1 || isAboutToStart) && (today < startsAt) -> {
                Pair(startsStr, "In 1 day")
            }
            startDay == todayDay -> {
                // On the start day, an end time that has already passed shows the end date first.
                // Otherwise a passed start counts as live, and a start still ahead shows today.
                if (endsAt != null && endsAt <= today) {
                    Pair(ended_on, DateHelper.formatDateForStartTimeDisplayBatches(endsAt))
                } else if (today > startsAt) {
                    Pair(isStr, liveNowStr)
                } else {
                    Pair(startsStr, todayStr)
                }
            }
            daysUntilStart in 1..3 -> {
                if (daysUntilStart == 1L) {
                    Pair(startsStr, "In ${daysUntilStart.toInt()} day")
                } else {
                    Pair(startsStr, "In ${daysUntilStart.toInt()} days")
                }
            }
            endsAt != null && endsAt <= today -> {
                startDate =
                    DateHelper.formatDateForStartTimeDisplayBatches(endsAt)
                Pair(ended_on, startDate)
            }
            else -> {
                Pair(isStr, liveNowStr)
            }
        }
    }
}
