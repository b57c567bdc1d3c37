/*
 * On invoke, returns a new map for an exited onboarding with the current goal's uid and name, each
 * passed through sanitized, plus an onboarding_screen key.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class OnboardingExitedAnalyticsData(
    private val currentGoal: CurrentGoal?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "onboarding_screen" to "".sanitized()
        )
    }
}
