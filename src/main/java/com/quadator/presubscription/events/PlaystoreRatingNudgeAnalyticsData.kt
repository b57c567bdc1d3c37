/*
 * Builds a two-key property map from the optional goal's uid and name for the rating nudge. Each
 * invoke() returns a new HashMap.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import java.util.HashMap

class PlaystoreRatingNudgeAnalyticsData(
    private val goal: CurrentGoal?
) : () -> HashMap<String, Any?> {

    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to goal?.uid.sanitized(),
            "goal_name" to goal?.name.sanitized(),
        )

    }

}
