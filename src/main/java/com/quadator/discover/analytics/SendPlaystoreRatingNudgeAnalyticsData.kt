/*
 * Builds the rating-nudge event attributes as a map holding only the sanitized goal uid and name,
 * set at construction; a null goal still creates both keys.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SendPlaystoreRatingNudgeAnalyticsData(private val currentGoal: CurrentGoal?) : HashMap<String, Any?>() {
    init {
        this["goal_uid"] = sanitized(input = currentGoal?.uid)
        this["goal_name"] = sanitized(input = currentGoal?.name)
    }
}
