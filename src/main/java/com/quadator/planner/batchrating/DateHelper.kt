/*
 * Turns an ISO timestamp into an "Enrolled for ..." label. It reads the first 19 characters as
 * UTC, counts whole days until now, and picks days, weeks or 30-day months. It also maps a
 * feedback Option to a small selection list item.
 */
package com.quadator.planner.batchrating

import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.designsystem.platform.widget.list.SelectionItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {
    fun getEnrolledForString(dateString: String): String {
        // Only the leading "yyyy-MM-dd'T'HH:mm:ss" part of the ISO timestamp is parsed
        val date = getCalendarFromIsoIst(dateString)
        val today = Calendar.getInstance()

        // Months are 30-day blocks and weeks 7-day blocks, all truncated, so 45 days gives 1 month
        // and 13 days gives 1 week.
        val diffInMonths = getDaysDiff(today, date) / 30
        val diffInWeeks = getDaysDiff(today, date) / 7
        val diffInDays = getDaysDiff(today, date)
        return when {
            diffInMonths < 1 -> {
                when {
                    diffInWeeks < 1 -> {
                        when {
                            // Zero or one day, and any future date (negative counts), all fall
                            // through to "Enrolled today".
                            diffInDays > 1 -> "Enrolled for $diffInDays days"
                            else -> "Enrolled today"
                        }
                    }
                    diffInWeeks == 1L -> "Enrolled for $diffInWeeks week"
                    else -> "Enrolled for $diffInWeeks weeks"
                }
            }
            diffInMonths == 1L -> "Enrolled for $diffInMonths month"
            else -> "Enrolled for $diffInMonths months"
        }
    }

    /**
     * TimeUnit.convert truncates toward zero, so 47 hours counts as 1 day.
     */
    fun getDaysDiff(high: Calendar, low: Calendar): Long {
        return TimeUnit.DAYS.convert(
            high.timeInMillis - low.timeInMillis, TimeUnit.MILLISECONDS
        )
    }

    fun getCalendarFromIsoIst(isoIst: String): Calendar {
        // Input shorter than 19 characters makes substring throw. Any fraction or offset after the
        // seconds is dropped.
        val subString = isoIst.substring(0, 19)
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        sdf.parse(subString)?.let { calendar.time = it }
        return calendar
    }

    /**
     * A null option name becomes an empty title, and the id is stringified for the item id.
     */
    fun mapToSmallSelectionListItem(option: Option): SelectionItem.Small =
        SelectionItem.Small(id = option.id.toString(), title = option.name ?: "")
}
