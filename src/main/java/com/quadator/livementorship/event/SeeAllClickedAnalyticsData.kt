/*
 * Builds analytics properties for a see-all click from the current goal, topic group, topic, root
 * item and session balance. Each invoke returns a new map of eight keys, every value passed
 * through sanitized.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Vertical

/**
 * Three Vertical arguments play different roles: subject and topic contribute uid and title, while
 * rootItem contributes only its name, sent as lmp_session_type.
 */
internal class SeeAllClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val rootItem: Vertical?,
    private val sessionsMeta: SessionsMeta?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "topic_group_uid" to subject?.uid.sanitized(),
            "topic_group_title" to subject?.title.sanitized(),
            "topic_uid" to topic?.uid.sanitized(),
            "topic_title" to topic?.title.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized()
        )
    }
}
