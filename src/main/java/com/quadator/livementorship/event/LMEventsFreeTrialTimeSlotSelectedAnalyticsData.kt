/*
 * Builds the property map for picking a free-trial time slot from the goal's uid and name plus the
 * slot start time, which DateHelper splits into a date and a time.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.util.DateHelper

import java.util.HashMap

class LMEventsFreeTrialTimeSlotSelectedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val selectedSlot: Slot?
) : () -> HashMap<String, Any?> {
    override fun invoke() = hashMapOf<String, Any?>(
        "goal_uid" to currentGoal?.uid.sanitized(),
        "goal_name" to currentGoal?.name.sanitized(),
        "lmp_date" to selectedSlot?.startTime?.let {
            // Runs only for a present start time and turns the date's dashes into slashes; a
            // missing slot leaves both date and time null.
            DateHelper.getYearMonthDate(it)?.replace("-", "/")
        }.sanitized(),
        "lmp_time_slot" to selectedSlot?.startTime?.let {
            DateHelper.getTime(it)
        }.sanitized()
    )
}
