/*
 * Builds the property map for a booking click from the goal, subject, topic, chosen slot, root
 * item, session, session meta and session type. Invoking the instance returns a new map each time.
 * DateHelper splits the slot's start time into separate date and time values, and each value goes
 * through sanitized().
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

import java.util.HashMap

class LMEventsBookingClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val selectedSlot: Slot?,
    private val rootItem: Vertical?,
    private val session: Session?,
    private val sessionsMeta: SessionsMeta?,
    private val sessionType : String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "topic_group_uid" to subject?.uid.sanitized(),
            "topic_group_title" to subject?.title.sanitized(),
            "topic_uid" to topic?.uid.sanitized(),
            "topic_title" to topic?.title.sanitized(),
            "lmp_date" to selectedSlot?.startTime?.let {
                // The let runs only when a start time exists, so DateHelper is never called with
                // null; a dash-separated result such as "a-b-c" becomes "a/b/c", and a null from
                // getYearMonthDate stays null.
                DateHelper.getYearMonthDate(it)?.replace("-", "/")
            }.sanitized(),
            "lmp_time_slot" to selectedSlot?.startTime?.let {
                // Same guard as the date: with no slot or start time the time slot stays null
                // before sanitizing.
                DateHelper.getTime(it)
            }.sanitized(),
            "lmp_session_scheduled_duration" to selectedSlot?.durationInfo?.value.sanitized(),
            "lmp_session_debit" to selectedSlot?.durationInfo?.sessionDebitCount.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "educator_uid" to session?.educator?.uid.sanitized(),
            "educator_name" to session?.educator?.getFullName().sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized(),
            "session_type" to sessionType.sanitized()
        )
    }
}
