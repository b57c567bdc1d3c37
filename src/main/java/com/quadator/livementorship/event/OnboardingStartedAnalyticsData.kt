/*
 * Each invoke builds a fresh map of the current goal's uid and name for an onboarding start; a
 * null goal gives null to sanitized for both keys.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class OnboardingStartedAnalyticsData(
    private val currentGoal: CurrentGoal?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized()
        )
    }
}
