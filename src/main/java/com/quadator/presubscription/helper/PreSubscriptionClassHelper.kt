/*
 * Builds the uppercase status label for a batch from its start, optional end date and the current
 * time. Whole days and hours until the start come from truncated millisecond differences and are
 * combined with day-of-year comparisons. The when branches are tried in order, so an earlier match
 * wins.
 */
package com.quadator.presubscription.helper

import java.util.Calendar
import java.util.concurrent.TimeUnit

object PreSubscriptionClassHelper {
    fun getBatchSessionTimeWithTimer(
        startsAt: Calendar,
        endDate: Calendar?,
        today: Calendar = Calendar.getInstance()
    ): String {
        // Negative once the start has passed; the conversion truncates toward zero, so 71 hours
        // ahead gives 2 days.
        val startsInDays = TimeUnit.DAYS.convert(
            startsAt.timeInMillis - today.timeInMillis,
            TimeUnit.MILLISECONDS
        )

        val startsInHours = TimeUnit.HOURS.convert(
            startsAt.timeInMillis - today.timeInMillis,
            TimeUnit.MILLISECONDS
        )

        val startDay = startsAt.get(Calendar.DAY_OF_YEAR)
        val todayDay = today.get(Calendar.DAY_OF_YEAR)
        val formattedStartDate = DateHelper.formatDateForStartTimeDisplayBatches(startsAt)

        // Treats a start on day 1 while today is the year's last day (365, or 366 when isLeapYear
        // reports true) as the next day.
        val isNextDay = if (DateHelper.isLeapYear()) {
            startDay == 1 && todayDay == 366
        } else {
            startDay == 1 && todayDay == 365
        }

        return when {
            startsInDays > 3 -> "BATCH STARTS ON $formattedStartDate"

            // Checked before the next-day rule, so at 22:00 a start at 03:00 the next day (5 hours
            // ahead) reads STARTS TODAY.
            startsInHours in 0..23 && today < startsAt -> "STARTS TODAY"

            (startDay == todayDay + 1 || isNextDay) && startsInHours >= 24 -> "BATCH STARTS IN 1 DAY"

            startDay != todayDay &&
                    startsInDays in 1..3 -> "BATCH STARTS IN ${startsInDays.toInt()} ${if (startsInDays == 1L) "DAY" else "DAYS"}"

            startDay != todayDay && endDate != null &&
                    endDate <= today -> "BATCH ENDED ON ${DateHelper.formatDateForStartTimeDisplayBatches(endDate)}"

            // Whatever remains with a different day or a start already passed shows LIVE.
            startDay != todayDay || today > startsAt -> "LIVE"

            else -> "STARTS TODAY"
        }
    }
}
