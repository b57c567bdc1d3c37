/*
 * Builds a new property map for a completed FPU unlock each time it is invoked. It writes the same
 * six keys from the same kinds of inputs as FpuUnlockClickedAnalyticsData, each passed through
 * sanitized().
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class FpuUnlockedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val state: String?,
    private val unlockCode: String?,
    private val objectId: String?,
    private val objectType: Int
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put("goal_uid", currentGoal?.uid.sanitized())
        put("goal_name", currentGoal?.name.sanitized())
        // As in the click event, "city" is filled from the state field.
        put("city", state.sanitized())
        put("fpu_invite_code", unlockCode.sanitized())
        put("object_id", objectId.sanitized())
        // The Int object type goes through sanitized() like the string fields.
        put("object_type", objectType.sanitized())
    }
}
