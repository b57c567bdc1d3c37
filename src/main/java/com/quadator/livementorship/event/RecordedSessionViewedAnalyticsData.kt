/*
 * Collects the context of viewing a recorded session into analytics properties: goal and topic
 * identifiers, the chosen slot's date, time and duration, the root item's name, the session's
 * educator and the remaining session balance. Slot, session and educator are reached through
 * chains of safe calls. Any missing link yields null, which is still passed to sanitized.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.api.data.remote.response.getFullName
import com.quadator.livementorship.util.DateHelper

/**
 * Holds only references, so the map reflects these objects as they are when invoke runs, not when
 * the instance is made.
 */
internal class RecordedSessionViewedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val selectedSlot: Slot?,
    private val rootItem: Vertical?,
    private val session: Session?,
    private val sessionsMeta: SessionsMeta?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // The slot's startTime feeds two keys: lmp_date comes from DateHelper.getYearMonthDate
        // with hyphens swapped for slashes, and lmp_time_slot comes from DateHelper.getTime. A
        // null startTime skips both helpers.
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "topic_group_uid" to subject?.uid.sanitized(),
            "topic_group_title" to subject?.title.sanitized(),
            "topic_uid" to topic?.uid.sanitized(),
            "topic_title" to topic?.title.sanitized(),
            "lmp_date" to selectedSlot?.startTime?.let { DateHelper.getYearMonthDate(it)?.replace("-", "/") }.sanitized(),
            "lmp_time_slot" to selectedSlot?.startTime?.let { DateHelper.getTime(it) }.sanitized(),
            "lmp_session_scheduled_duration" to selectedSlot?.durationInfo?.value.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "educator_uid" to session?.educator?.uid.sanitized(),
            "educator_name" to session?.educator?.getFullName().sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized()
        )
    }
}
