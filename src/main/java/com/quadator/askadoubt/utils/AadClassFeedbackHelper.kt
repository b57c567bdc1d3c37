package com.quadator.askadoubt.utils

import android.content.Context
import com.quadator.askadoubt.R
import com.quadator.core.util.DateHelper
import com.quadator.core.util.isTrue
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.abbreviateNumber

object AadClassFeedbackHelper {

    /**
     * End time is checked before start time, so a class whose end has passed is ENDED even though
     * it also started. A missing or blank time also counts as ENDED.
     */
    fun getSpecialClassTypeFromTime(liveTime: String?, endTime: String?): SpecialClassStatus {
        return when {
            liveTime.isNullOrBlank() || endTime.isNullOrBlank() -> SpecialClassStatus.ENDED
            DateHelper.checkPastTime(endTime) -> SpecialClassStatus.ENDED
            DateHelper.checkPastTime(liveTime) -> SpecialClassStatus.LIVE
            else -> SpecialClassStatus.UPCOMING
        }
    }

    /**
     * Returns null only when a date is null. Blank strings still reach the formatter.
     */
    fun getSpecialClassTime(context: Context, startDate: String?, endDate: String?): String? {
        return if (startDate == null || endDate == null) {
            null
        } else {
            val specialClassType = getSpecialClassTypeFromTime(startDate, endDate)
            // Every status shows the start date, including ENDED.
            val formattedTime =
                DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(startDate))
            when (specialClassType) {

                SpecialClassStatus.UPCOMING -> context.getString(
                    R.string.starts,
                    formattedTime
                )

                SpecialClassStatus.LIVE -> context.getString(
                    R.string.started,
                    formattedTime
                )

                SpecialClassStatus.ENDED -> context.getString(R.string.ended, formattedTime)
            }
        }
    }

    /**
     * Creates a time and duration display string in the format:
     * "date • duration • watch count"
     *
     * @param createdAt The created at timestamp
     * @param duration The duration in seconds
     * @return Formatted string with created date, duration, and optional watch count
     */
    fun getTimeAndDuration(
        createdAt: String?,
        duration: Long?,
        watchCount: Long? = null,
        isLiveClass: Boolean? = null
    ): String {
        var stringToReturn = ""

        // Get created date if available
        val createdCalendar = DateHelper.getCalendarOrNullFromIso(createdAt.orEmpty())
        val datePart = if (createdCalendar != null) {
            DateHelper.getDateAndMonth(createdCalendar)
        } else null

        // Format duration using existing getLessonDuration function
        var viewCount: String? = null
        val lessonDuration = duration?.let { getLessonDuration(it) }

        // A null or zero count leaves out the view segment. A null isLiveClass counts as not live,
        // giving "watched".
        if (watchCount.orZero() > 0) {
            viewCount = if (isLiveClass.isTrue()) {
                "${watchCount?.abbreviateNumber()?.lowercase()} watching"
            } else {
                "${watchCount?.abbreviateNumber()?.lowercase()} watched"
            }
        }

        // Step-by-step construction
        if (datePart != null) stringToReturn += datePart
        // " • " goes only between parts that are present. For example, no date with 2400 s gives
        // "40 min".
        if (!lessonDuration.isNullOrEmpty()) {
            stringToReturn += if (stringToReturn.isEmpty()) lessonDuration else " • $lessonDuration"
        }
        if (viewCount != null) {
            stringToReturn += if (stringToReturn.isNotEmpty()) " • $viewCount" else viewCount
        }

        return stringToReturn
    }
    /**
     * Formats duration in seconds to a human-readable string
     * Examples:
     * - 75 seconds → "1 min"
     * - 2400 seconds → "40 min"
     * - 3665 seconds → "1 hr 1 min"
     * - 7200 seconds → "2 hr"
     *
     * @param durationInSeconds The duration in seconds
     * @return Formatted duration string
     */
    fun getLessonDuration(durationInSeconds: Long): String {
        val hours = durationInSeconds / 3600
        // Leftover seconds are truncated to whole minutes
        val remainingSeconds = durationInSeconds.mod(3600)
        // Anything under 60 s gives "", and 3599 s gives "59 min". trim() drops the stray space
        // when a part is empty, e.g. 7200 → "2 hr".
        val minutes = remainingSeconds / 60

        val hoursString = if (hours == 0L) "" else "$hours hr"
        val minutesString = if (minutes == 0) "" else "$minutes min"

        return "$hoursString $minutesString".trim()
    }

}
