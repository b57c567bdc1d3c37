/*
 * Turns ISO start and end time strings into display labels for classes, lessons, courses, test
 * series and combats. Most methods test the end time against the current time before the start
 * time, so a finished item is labelled ended even though its start is also past. Finished items
 * either show their start date or go through getFormattedPastTime, which turns the elapsed whole
 * days into a years, months, days ago or today label. The object keeps no state, and each call
 * reads the clock afresh through DateHelper.
 */
package com.quadator.search.helper

import android.content.Context
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.core.util.DateHelper
import com.quadator.core.util.isTrue
import com.quadator.core.util.orZero
import com.quadator.core.util.pluralize
import com.quadator.search.R
import com.quadator.search.data.SearchQueryProgramme
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object ClassHelper {
    /**
     * A null or blank time on either side counts as ENDED. Otherwise the end is checked first, so
     * a class that started yesterday and ended an hour ago is ENDED, not LIVE.
     */
    fun getClassTypeFromTime(startTime: String?, endTime: String?): SpecialClassStatus {
        return if (startTime == null || startTime.isBlank() || endTime == null || endTime.isBlank()) {
            SpecialClassStatus.ENDED
        } else {
            when {
                DateHelper.checkPastTime(endTime) -> SpecialClassStatus.ENDED
                DateHelper.checkPastTime(startTime) -> SpecialClassStatus.LIVE
                else -> SpecialClassStatus.UPCOMING
            }
        }
    }

    /**
     * Only a null time gives null here, while a blank string still goes through the status check.
     * All three statuses format the start time's date and month.
     */
    fun getClassTime(context: Context, startTime: String?, endTime: String?): String? {
        return if (startTime != null && endTime != null) {
            val status = getClassTypeFromTime(startTime, endTime)
            val dateMonth =
                DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(startTime))
            when (status) {
                SpecialClassStatus.ENDED -> context.getString(R.string.ended, dateMonth)
                SpecialClassStatus.LIVE -> context.getString(R.string.started, dateMonth)
                SpecialClassStatus.UPCOMING -> context.getString(R.string.starts, dateMonth)
            }
        } else {
            null
        }
    }

    /**
     * An upcoming lesson shows the start date with its time of day, while ended and started
     * lessons show only the date and month.
     */
    fun getLessonTime(context: Context, startTime: String?, endTime: String?): String {
        return if (startTime == null || startTime.isBlank() || endTime == null || endTime.isBlank()) {
            ""
        } else when {
            DateHelper.checkPastTime(endTime) -> context.getString(
                R.string.ended,
                DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(startTime))
            )

            DateHelper.checkPastTime(startTime) -> context.getString(
                R.string.started,
                DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(startTime))
            )

            else -> context.getString(
                R.string.starts,
                DateHelper.formatDateWithTime(DateHelper.getCalendarFromIso(startTime))
            )
        }
    }

    /**
     * Programmes of type 11 show a session count instead of times, and a null itemCount counts as
     * zero.
     */
    fun getCourseTime(context: Context, programme: SearchQueryProgramme?): String {
        val startTime = programme?.startsAt
        val endTime = programme?.endsAt

        return when {
            programme?.programmeType == 11 -> {
                val itemCount =
                    "Session".pluralize(programme?.itemCount.orZero())
                // The start time is appended after a centre dot only when the live class flag is
                // true and startsAt is non-empty.
                if (programme?.isLiveClassPresent.isTrue() && !programme?.startsAt.isNullOrEmpty()) {
                    String.format(
                        Locale.ENGLISH, "%s %s %s",
                        itemCount,
                        context.getString(R.string.center_dot),
                        DateHelper.getSubscriptionTimeStr(
                            programme?.startsAt.orEmpty()
                        )
                    )
                } else {
                    itemCount
                }
            }

            // For other programmes, an ended course shows the time elapsed since its end time.
            !startTime.isNullOrBlank() && !endTime.isNullOrBlank() -> {
                if (DateHelper.checkPastTime(endTime)) {
                    getFormattedPastTime(context, endTime)
                } else when {
                    DateHelper.checkPastTime(startTime) -> context.getString(
                        R.string.started,
                        DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(startTime))
                    )
                    else -> context.getString(
                        R.string.starts,
                        DateHelper.formatDateWithTime(DateHelper.getCalendarFromIso(startTime))
                    )
                }
            }
            else -> ""
        }
    }

    /**
     * TimeUnit.convert truncates toward zero, so 400 days gives 1 year, 364 days gives 364 / 30 =
     * 12 months, 45 days gives 1 month and 29 days stays 29 days. Anything under 24 hours,
     * including a time up to a day in the future, becomes 0 and shows today. A time a day or more
     * ahead yields an empty string.
     */
    fun getFormattedPastTime(context: Context, startTime: String): String {
        val timeDiffDays = TimeUnit.DAYS.convert(
            Calendar.getInstance().timeInMillis -
                    DateHelper.getCalendarFromIso(startTime).timeInMillis, TimeUnit.MILLISECONDS
        )
        return when {
            timeDiffDays >= 365 -> {
                listOf(
                    TextHelper.pluralize(timeDiffDays / 365, context.getString(R.string.search_x_year)),
                    context.getString(R.string.search_x_ago)
                ).joinToString(" ")
            }
            timeDiffDays >= 30 -> {
                listOf(
                    TextHelper.pluralize(timeDiffDays / 30, context.getString(R.string.search_x_month)),
                    context.getString(R.string.search_x_ago)
                ).joinToString(" ")
            }
            timeDiffDays > 0 -> {
                listOf(
                    TextHelper.pluralize(timeDiffDays, context.getString(R.string.search_x_day)),
                    context.getString(R.string.search_x_ago)
                ).joinToString(" ")
            }
            timeDiffDays == 0L -> {
                context.getString(R.string.search_today)
            }
            else -> ""
        }
    }

    /**
     * The date and month value is computed up front but is used only for the started case.
     */
    fun getTestSeriesTime(context: Context, startTime: String?, endTime: String?): String {
        if (startTime == null || startTime.isBlank() || endTime == null || endTime.isBlank()) return ""
        val dateMonth = DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(startTime))
        return when {
            DateHelper.checkPastTime(endTime) -> {
                // Ended test series are labelled from their end time, not their start time.
                getFormattedPastTime(context, endTime)
            }
            DateHelper.checkPastTime(startTime) -> {
                context.getString(R.string.started, dateMonth)
            }
            else -> {
                context.getString(
                    R.string.search_starts_on,
                    DateHelper.formatDateWithTime(
                        DateHelper.getCalendarFromIso(startTime)
                    )
                )
            }
        }
    }

    /**
     * Only the start time matters here: a past start shows elapsed time, and a future one shows
     * the date and month without a time of day.
     */
    fun getCombatTime(context: Context, startTime: String?): String {
        if (startTime == null || startTime.isBlank()) return ""
        val dateMonth =
            DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(startTime))
        return when {
            DateHelper.checkPastTime(startTime) -> {
                getFormattedPastTime(context, startTime)
            }
            else -> {
                context.getString(R.string.search_starts_on, dateMonth)
            }
        }
    }
}
