/*
 * Builds an analytics property map with the current goal's uid and name, each passed through
 * sanitized(); a null goal gives null for both before sanitizing.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class InAppReviewAnalyticsData(private val currentGoal: CurrentGoal?) :
    Function0<HashMap<String, Any?>> {

    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized()
        )
    }
}
