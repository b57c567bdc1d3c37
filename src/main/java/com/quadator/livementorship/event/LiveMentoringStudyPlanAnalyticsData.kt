/*
 * Builds the analytics property map for a live-mentoring study-plan event from goal, slot and
 * session type, passing each value through sanitized().
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.util.DateHelper

class LiveMentoringStudyPlanAnalyticsData(
    val currentGoal: CurrentGoal?,
    val selectedSlot: Slot?,
    private val sessionType: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        val value = currentGoal?.uid.sanitized()
        val goalName = currentGoal?.name.sanitized()
        // Dashes in the DateHelper-formatted slot start become slashes; a missing slot or
        // unformatted date leaves null for sanitized().
        val date = selectedSlot?.startTime?.let { DateHelper.getYearMonthDate(it)?.replace("-", "/") }
        val lmpDate = date.sanitized()
        // The right side still reads the constructor property, because the local only shadows it
        // after this line.
        val sessionType = sessionType.sanitized()

        return hashMapOf<String, Any?>(
            "goal_uid" to value,
            "goal_name" to goalName,
            "lmp_date" to lmpDate,
            "session_type" to sessionType
        )
    }
}
