/*
 * Builds the join-session-click property map from the goal, subject, topic, slot, root item, join
 * delay, session and session type. Unlike the booking event, the session is required, so its uid
 * and educator are read without a null check on the session itself. Each invoke builds a new map.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.getTime
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.api.data.remote.response.getFullName
import com.quadator.livementorship.util.DateHelper

import java.util.HashMap

class LMEventsJoinSessionClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val selectedSlot: Slot?,
    private val rootItem: Vertical?,
    private val joinDelayInSeconds: Long,
    private val session: Session,
    private val sessionType: String?
) : () -> HashMap<String, Any?> {
    /**
     * lmp_join_time_delay and lmp_session_id are stored as given, without sanitized(); a null
     * session uid becomes an empty string.
     */
    override fun invoke(): HashMap<String, Any?> {
        // When the slot or its start time is null, an empty string is still passed to
        // DateHelper.getYearMonthDate and to the String.getTime() extension from the analytics
        // module, not to DateHelper.getTime. Their handling of empty input therefore decides the
        // date and time values, and the date's dashes become slashes.
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "topic_group_uid" to subject?.uid.sanitized(),
            "topic_group_title" to subject?.title.sanitized(),
            "topic_uid" to topic?.uid.sanitized(),
            "topic_title" to topic?.title.sanitized(),
            "lmp_date" to DateHelper.getYearMonthDate(selectedSlot?.startTime.orEmpty())?.replace("-", "/")
                .sanitized(),
            "lmp_time_slot" to selectedSlot?.startTime.orEmpty()
                .getTime().sanitized(),
            "lmp_session_scheduled_duration" to selectedSlot?.durationInfo?.value.sanitized(),
            "lmp_session_debit" to selectedSlot?.durationInfo?.sessionDebitCount.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "lmp_join_time_delay" to joinDelayInSeconds,
            "lmp_session_id" to session.uid.orEmpty(),
            "educator_uid" to session.educator?.uid.sanitized(),
            "educator_name" to session.educator?.getFullName().sanitized(),
            "session_type" to sessionType.sanitized()
        )
    }
}
