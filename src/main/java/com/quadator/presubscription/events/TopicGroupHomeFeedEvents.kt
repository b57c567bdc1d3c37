/*
 * Sends the topic-level browsing card click to the injected analytics manager. The method merges
 * goal-derived common properties with topology fields into one map, wraps it in AnalyticsData and
 * sends it under a fixed event name.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import java.util.HashMap
import javax.inject.Inject

class TopicGroupHomeFeedEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {
    fun seeTopicLevelBrowsingClicked(
        goal: CurrentGoal?,
        topologyId: String?,
        topologyName: String?
    ) {
        analyticsManager.send(
            "Topic Level Browsing Card Clicked",
            AnalyticsData().with(
                hashMapOf<String, Any?>().apply {
                    // The common goal props go in first, so a later put would replace any key they
                    // share.
                    putAll(goal.getCommonProps())
                    // This constant is stored as it is, without sanitized(), unlike the other
                    // values.
                    put("topology_level", TOPOLOGY_LEVEL_TOPIC)
                    put("topology_id", topologyId.sanitized())
                    put("topology_name", topologyName.sanitized())
                }
            )
        )
    }

    /**
     * A member extension, callable only where this class is in scope. A null goal passes null to
     * sanitized() for the three goal fields.
     */
    fun CurrentGoal?.getCommonProps(): HashMap<String, Any?> = hashMapOf(
        "goal_uid" to this?.uid.sanitized(),
        "goal_name" to this?.name.sanitized(),
        "language" to this?.language.sanitized(),
        "tab" to "HOME".sanitized(),
    )

    companion object {
        private const val TOPOLOGY_LEVEL_TOPIC = "Topic"
    }
}
