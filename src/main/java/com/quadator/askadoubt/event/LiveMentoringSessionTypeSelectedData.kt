/*
 * Returns fixed Ask A Doubt tags with the goal fields; unlike the let-wrapped builders, all five
 * keys are present even when currentGoal is null, the goal values then coming from sanitizing
 * null.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class LiveMentoringSessionTypeSelectedData(
    private val currentGoal: CurrentGoal?,
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "last_primary_source_section" to "Ask A Doubt",
            "flow_type" to "Non_Demo",
            "doubt_type" to "AAD"
        )
    }
}
