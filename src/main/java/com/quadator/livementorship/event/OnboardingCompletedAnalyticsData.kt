/*
 * Callable object whose invoke returns a new map of the current goal's uid and name, each passed
 * through sanitized; a null goal makes both inputs null.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class OnboardingCompletedAnalyticsData(
    private val currentGoal: CurrentGoal?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized()
        )
    }
}
