/*
 * Builds the analytics property map for a book-again click from an optional goal, subject, topic,
 * root item, educator and session meta. The class is itself a function type, so each invoke call
 * reads the held objects again and returns a new map. Every optional value goes through
 * sanitized() before it is stored.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.api.data.remote.response.getFullName

import java.util.HashMap

class LMEventsBookAgainClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val subject: Vertical?,
    private val topic: Vertical?,
    private val rootItem: Vertical?,
    private val educator: Educator?,
    private val sessionsMeta: SessionsMeta?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // The subject fills the topic_group keys, rootItem's name fills the session type, and
        // educator_name comes from getFullName(); last_primary_source is a fixed literal that is
        // not sanitized.
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "topic_group_uid" to subject?.uid.sanitized(),
            "topic_group_title" to subject?.title.sanitized(),
            "topic_uid" to topic?.uid.sanitized(),
            "topic_title" to topic?.title.sanitized(),
            "lmp_session_type" to rootItem?.name.sanitized(),
            "educator_uid" to educator?.uid.sanitized(),
            "educator_name" to educator?.getFullName().sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized(),
            "last_primary_source" to "Home Page V2"
        )
    }
}
