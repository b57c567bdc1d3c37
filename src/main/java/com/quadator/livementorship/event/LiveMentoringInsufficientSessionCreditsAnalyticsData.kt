/*
 * Produces the property map for an insufficient-session-credits analytics event, pairing the
 * booking context with the balance from sessionsMeta. It carries the same keys as the
 * duration-selected event. The scheduled duration and debit count come from the selected slot's
 * durationInfo instead of a separately chosen duration. Invoking the instance builds a new map
 * each time.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.util.DateHelper

internal class LiveMentoringInsufficientSessionCreditsAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val selectedSlot: Slot?,
    private val rootItem: Vertical?,
    private val sessionsMeta: SessionsMeta?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // If selectedSlot is null, the duration, debit, date and time values all start as null
        // before sanitized() is applied.
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "topic_group_uid" to subject?.uid.sanitized(),
            "topic_group_title" to subject?.title.sanitized(),
            "topic_uid" to topic?.uid.sanitized(),
            "topic_title" to topic?.title.sanitized(),
            "lmp_session_scheduled_duration" to selectedSlot?.durationInfo?.value.sanitized(),
            "lmp_session_debit" to selectedSlot?.durationInfo?.sessionDebitCount.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized(),
            "lmp_date" to selectedSlot?.startTime?.let {
                // Dashes in the helper's date output become slashes, matching the lmp_date value
                // of the other events.
                DateHelper.getYearMonthDate(it)
                    ?.replace("-", "/")
            }.sanitized(),
            "lmp_time_slot" to selectedSlot?.startTime?.let {
                DateHelper.getTime(it)
            }.sanitized()
        )
    }
}
