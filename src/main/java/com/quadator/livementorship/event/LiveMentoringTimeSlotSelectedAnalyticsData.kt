/*
 * Builds the analytics properties sent when a time slot is selected, combining the chosen slot's
 * details with timing for the first and last offered slots. Invoking the instance reads the
 * captured values, asks the LMEvents instance for the time to each boundary slot, formats times
 * through DateHelper and passes every value through sanitized().
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.util.DateHelper

/**
 * events is the only non-nullable input. firstSlotTime and lastSlotTime are raw strings passed to
 * both getTimeToSlot and DateHelper.getTime.
 */
internal class LiveMentoringTimeSlotSelectedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val selectedSlot: Slot?,
    private val rootItem: Vertical?,
    private val sessionsMeta: SessionsMeta?,
    private val events: LMEvents,
    private val firstSlotTime: String?,
    private val lastSlotTime: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // Unlike lmp_time_slot, the first and last slot times are not guarded by ?.let. The string
        // template turns a null time into the text "null", and that text is what
        // DateHelper.getTime receives. getTimeToSlot receives the nullable value as it is.
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "topic_group_uid" to subject?.uid.sanitized(),
            "topic_group_title" to subject?.title.sanitized(),
            "topic_uid" to topic?.uid.sanitized(),
            "topic_title" to topic?.title.sanitized(),
            "lmp_date" to selectedSlot?.startTime?.let { DateHelper.getYearMonthDate(it) }?.replace(
                "-",
                "/"
            ).sanitized(),
            "lmp_time_slot" to selectedSlot?.startTime?.let { DateHelper.getTime(it) }.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized(),
            "lmp_session_scheduled_duration" to selectedSlot?.durationInfo?.value.sanitized(),
            "lmp_session_debit" to selectedSlot?.durationInfo?.sessionDebitCount.sanitized(),
            "lmp_time_to_first_slot" to events.getTimeToSlot(firstSlotTime).sanitized(),
            "lmp_time_to_last_slot" to events.getTimeToSlot(lastSlotTime).sanitized(),
            "lmp_first_slot_time" to DateHelper.getTime("$firstSlotTime").sanitized(),
            "lmp_last_slot_time" to DateHelper.getTime("$lastSlotTime").sanitized()
        )
    }
}
