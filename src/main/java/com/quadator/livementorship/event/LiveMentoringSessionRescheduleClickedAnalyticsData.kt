/*
 * Builds the analytics properties sent when rescheduling a live-mentoring session is clicked, from
 * the goal, subject, topic, chosen slot, session kind and educator. Like the other event classes
 * here, it is a function object: its invoke reads the captured values and passes each one through
 * sanitized().
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.api.data.remote.response.getFullName
import com.quadator.livementorship.util.DateHelper

/**
 * There are no upload, balance or booking inputs; the educator takes their place. A null educator
 * leaves both educator keys as sanitized nulls.
 */
internal class LiveMentoringSessionRescheduleClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val selectedSlot: Slot?,
    private val rootItem: Vertical?,
    private val educator: Educator?,
    private val sessionType: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // Each call yields fourteen keys. educator_name comes from the getFullName extension on
        // Educator rather than a stored field. The date gets the same hyphen-to-slash step as in
        // the confirmed-booking event.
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
            "lmp_session_scheduled_duration" to selectedSlot?.durationInfo?.value.sanitized(),
            "lmp_session_debit" to selectedSlot?.durationInfo?.sessionDebitCount.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "educator_uid" to educator?.uid.sanitized(),
            "educator_name" to educator?.getFullName().sanitized(),
            "session_type" to sessionType.sanitized()
        )
    }
}
