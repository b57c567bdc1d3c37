/*
 * Assembles the analytics properties for an images-attached event: goal, topic group and topic,
 * the selected slot's date and time, session type, session balance, booking type and image count.
 * Instances are zero-argument functions; invoking one reads the stored inputs and returns a new
 * map with those twelve keys.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.util.DateHelper

internal class LiveMentoringImagesAttachedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val selectedSlot: Slot?,
    private val rootItem: Vertical?,
    private val sessionsMeta: SessionsMeta?,
    private val bookingType: String?,
    private val numberOfImagesAttached: Int?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // Unlike the duration event, this map has no duration or debit keys. The image count goes
        // in as the Int given, including null.
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "topic_group_uid" to subject?.uid.sanitized(),
            "topic_group_title" to subject?.title.sanitized(),
            "topic_uid" to topic?.uid.sanitized(),
            "topic_title" to topic?.title.sanitized(),
            "lmp_date" to selectedSlot?.startTime?.let {
                // Same date handling as the duration event: a missing slot or start time gives
                // null, otherwise dashes in the helper's date become slashes.
                DateHelper.getYearMonthDate(it)
                    ?.replace("-", "/")
            }.sanitized(),
            "lmp_time_slot" to selectedSlot?.startTime?.let {
                DateHelper.getTime(it)
            }.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized(),
            "lmp_booking_type" to bookingType.sanitized(),
            "lmp_images_attached" to numberOfImagesAttached.sanitized()
        )
    }
}
