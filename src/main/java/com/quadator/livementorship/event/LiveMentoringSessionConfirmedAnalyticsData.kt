/*
 * Builds the analytics properties for a confirmed live-mentoring booking. The class is a function
 * object: callers invoke it, and each call reads the captured goal, subject, topic, slot, session
 * kind, upload medium, balance and booking values and passes each one through sanitized() before
 * storing it.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.util.UPLOAD_TYPE

/**
 * Every input is nullable. A missing object gives each key that reads from it a sanitized null
 * instead of failing.
 */
internal class LiveMentoringSessionConfirmedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val selectedSlot: Slot?,
    private val rootItem: Vertical?,
    private val uploadType: UPLOAD_TYPE?,
    private val sessionsMeta: SessionsMeta?,
    private val bookingType: String?,
    private val sessionUid: String?,
    private val numberOfImagesAttached: Int?,
    private val sessionType: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // Each call returns a new map with seventeen keys. The date comes from
        // DateHelper.getYearMonthDate only when both the slot and its start time exist, and its
        // hyphens are swapped for slashes, so YYYY-MM-DD becomes YYYY/MM/DD. upload_medium holds
        // the enum constant's name.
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
            "upload_medium" to uploadType?.name.sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized(),
            "lmp_booking_type" to bookingType.sanitized(),
            "lmp_session_id" to sessionUid.sanitized(),
            "lmp_images_attached" to numberOfImagesAttached.sanitized(),
            "session_type" to sessionType.sanitized()
        )
    }
}
