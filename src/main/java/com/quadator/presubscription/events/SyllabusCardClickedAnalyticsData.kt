/*
 * Builds the property map for a syllabus card click from plain goal and topology strings rather
 * than a goal object. Each invoke() returns a new HashMap.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.sanitized

import java.util.HashMap

class SyllabusCardClickedAnalyticsData(
    private val goalUid: String?,
    private val goalName: String?,
    private val topologyId: String?,
    private val topologyName: String?
) : () -> HashMap<String, Any?> {

    override fun invoke(): HashMap<String, Any?> {
        // topology_level is fixed to Topic for every call and still goes through sanitized().
        return hashMapOf(
            "goal_uid" to goalUid.sanitized(),
            "goal_name" to goalName.sanitized(),
            "topology_id" to topologyId.sanitized(),
            "topology_level" to "Topic".sanitized(),
            "topology_name" to topologyName.sanitized()
        )
    }
}
