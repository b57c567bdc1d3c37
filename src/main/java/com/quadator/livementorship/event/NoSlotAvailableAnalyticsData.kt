/*
 * Turns the context of a failed slot search into a flat map of analytics properties. The class is
 * itself a no-argument function, so a caller can hold it and invoke it later to get the map. Every
 * value goes through sanitized. A missing source object still leaves its keys in the map, each
 * paired with the sanitized form of null.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.util.DateHelper
import java.util.Date

/**
 * All constructor arguments are nullable and stored as given; nothing is read or formatted until
 * invoke runs.
 */
internal class NoSlotAvailableAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val rootItem: Vertical?,
    private val sessionsMeta: SessionsMeta?,
    private val duration: Duration?,
    private val selectedDay: Date?,
    private val selectedEducatorUid: String?,
    private val sessionType: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // A new HashMap with the same thirteen keys is built on every call. Subject and topic
        // contribute uid and title, while rootItem contributes only its name.
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "topic_group_uid" to subject?.uid.sanitized(),
            "topic_group_title" to subject?.title.sanitized(),
            "topic_uid" to topic?.uid.sanitized(),
            "topic_title" to topic?.title.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized(),
            "lmp_session_scheduled_duration" to duration?.value.sanitized(),
            "lmp_session_debit" to duration?.sessionDebitCount.sanitized(),
            "lmp_date" to selectedDay?.let {
                // The let skips DateHelper when no day is chosen. The helper's result may itself
                // be null, so replace is a safe call; when there is a result, each hyphen in it
                // becomes a slash.
                DateHelper.getYearMonthDate(selectedDay)?.replace("-", "/")
            }.sanitized(),
            "mentor_uid" to selectedEducatorUid.sanitized(),
            "session_type" to sessionType.sanitized()
        )
    }
}
