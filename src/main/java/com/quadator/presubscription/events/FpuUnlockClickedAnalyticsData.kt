/*
 * Builds the property map for an unlock click from an optional goal, a state, an invite code and
 * an object's id and type, as a new HashMap on each invoke().
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import java.util.HashMap

class FpuUnlockClickedAnalyticsData(
    private val goal: CurrentGoal?,
    private val state: String?,
    private val unlockCode: String?,
    private val objectId: String?,
    private val objectType: Int
) : () -> HashMap<String, Any?> {

    override fun invoke(): HashMap<String, Any?> {
        // The state value goes under the key city. A null goal sends null for both goal fields.
        return hashMapOf(
            "goal_uid" to goal?.uid.sanitized(),
            "goal_name" to goal?.name.sanitized(),
            "city" to state.sanitized(),
            "fpu_invite_code" to unlockCode.sanitized(),
            "object_id" to objectId.sanitized(),
            "object_type" to objectType.sanitized()
        )

    }

}
