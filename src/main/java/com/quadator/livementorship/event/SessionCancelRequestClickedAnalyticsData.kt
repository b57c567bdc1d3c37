/*
 * Gathers the details of a session whose cancellation was requested into analytics properties.
 * Date, time, duration and debit come from the selected slot, and uid and full name come from the
 * educator passed in. Invoking the object builds a new map each time, and every value goes through
 * sanitized.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.api.data.remote.response.getFullName
import com.quadator.livementorship.util.DateHelper

internal class SessionCancelRequestClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val selectedSlot: Slot?,
    private val rootItem: Vertical?,
    private val educator: Educator?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // Both duration keys read selectedSlot.durationInfo: value goes to
        // lmp_session_scheduled_duration and sessionDebitCount to lmp_session_debit. A slot
        // without durationInfo leaves both null before sanitizing, and a null startTime likewise
        // leaves lmp_date and lmp_time_slot null.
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
            "lmp_session_debit" to selectedSlot?.durationInfo?.sessionDebitCount.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "educator_uid" to educator?.uid.sanitized(),
            "educator_name" to educator?.getFullName().sanitized()
        )
    }
}
