/*
 * Writes the goal and session keys shared by Ask A Doubt events, then passes the same map to
 * mutableMapDelegate for event-specific keys.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class CommonAadEventData(
    private val goalUid: String?,
    private val currentGoal: CurrentGoal?,
    private val events: AskADoubtEvents,
    private val mutableMapDelegate: (MutableMap<String, Any?>) -> Unit,
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().also {
            it["goal_uid"] = goalUid.sanitized()
            it["goal_name"] =
                currentGoal?.name.sanitized()
            it["session_type"] =
                if (events.aadViewModel.isFeatureActivationD7Flow) "Feature Activation - D7" else "NA"
            // Runs last, so any key the delegate writes, such as session_type, replaces the value
            // set above.
            mutableMapDelegate(it)
        }
    }
}
