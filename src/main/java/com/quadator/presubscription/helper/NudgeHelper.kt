/*
 * Decides whether to show the pie nudge by parsing an ISO expiry string into a Calendar and
 * counting days between it and a given today.
 */
package com.quadator.presubscription.helper

import java.util.Calendar

object NudgeHelper {

    fun getRemainingDaysV2(expiry: String?, today: Calendar): Long? {
        val expiryCal = expiry?.let { DateHelper.getCalendarFromIso(it) }
        return expiryCal?.let { DateHelper.getDaysDiff(it, today) }
    }


    fun shouldShowPieV2(expiry: String?, today: Calendar = Calendar.getInstance()): Boolean {
        val remainingDays = getRemainingDaysV2(expiry, today)
        // A null expiry gives false; otherwise more than 3 days is required, so 4 gives true and 3
        // gives false.
        return (remainingDays != null && remainingDays > 3)
    }

}
