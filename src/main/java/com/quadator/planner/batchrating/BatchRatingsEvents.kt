/*
 * Sends two batch-feedback analytics events, each carrying the goal's uid and name run through
 * sanitized. A null goal still yields both property keys.
 */
package com.quadator.planner.batchrating

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class BatchRatingsEvents(private val analyticsManager: IAnalyticsManager) {
    /**
     * Both events send identical properties and differ only in event name. This one marks the
     * detailed feedback path.
     */
    fun sendDetailedBatchRatingSubmitted(goal: CurrentGoal?) {
        val properties: HashMap<String, Any> = hashMapOf(
            "goal_uid" to sanitized(goal?.uid),
            "goal_name" to sanitized(goal?.name)
        )
        analyticsManager.send("Batch Feedback - Detailed Feedback Submitted", properties)
    }

    fun sendBatchRatingSubmitted(goal: CurrentGoal?) {
        val properties: HashMap<String, Any> = hashMapOf(
            "goal_uid" to sanitized(goal?.uid),
            "goal_name" to sanitized(goal?.name)
        )
        analyticsManager.send("Batch Feedback - Feedback Submitted", properties)
    }
}
