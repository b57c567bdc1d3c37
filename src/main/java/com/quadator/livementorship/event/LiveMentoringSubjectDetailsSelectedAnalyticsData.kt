/*
 * Builds the analytics properties sent when subject details are chosen: the goal, the subject as
 * the topic group, the topic, the session kind and the balance. Each value passes through
 * sanitized() when the instance is invoked.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Vertical

internal class LiveMentoringSubjectDetailsSelectedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val rootItem: Vertical?,
    private val sessionsMeta: SessionsMeta?,
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // The map carries no slot-based keys (date, time, duration or debit), only these eight.
        // The subject supplies the topic_group keys and the topic supplies the topic keys.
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
