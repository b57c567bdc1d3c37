/*
 * Gathers the goal, topic group, topic, duration, session type, remaining balance and the picked
 * slot's start time into the property map for a duration-selected analytics event. The constructor
 * only stores its arguments, and nothing is read until the instance is invoked as a function.
 * Every key is always present, and every value goes through sanitized().
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.util.DateHelper

internal class LiveMentoringDurationSelectedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val duration: Duration?,
    private val rootItem: Vertical?,
    private val sessionsMeta: SessionsMeta?,
    private val selectedSlot: Slot?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // subject fills the topic_group keys and rootItem's name fills lmp_session_type, so
        // callers must pass the group and the root in those slots.
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "topic_group_uid" to subject?.uid.sanitized(),
            "topic_group_title" to subject?.title.sanitized(),
            "topic_uid" to topic?.uid.sanitized(),
            "topic_title" to topic?.title.sanitized(),
            "lmp_session_scheduled_duration" to duration?.value.sanitized(),
            "lmp_session_debit" to duration?.sessionDebitCount.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized(),
            "lmp_date" to selectedSlot?.startTime?.let {
                // A null slot or start time skips DateHelper entirely. Otherwise every dash in the
                // returned date becomes a slash, and a null result from getYearMonthDate stays
                // null.
                DateHelper.getYearMonthDate(it)
                    ?.replace("-", "/")
            }.sanitized(),
            "lmp_time_slot" to selectedSlot?.startTime?.let {
                // The time is passed on exactly as DateHelper returns it, with no reformatting.
                DateHelper.getTime(it)
            }.sanitized()
        )
    }
}
