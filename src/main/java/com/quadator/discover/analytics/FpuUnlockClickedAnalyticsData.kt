/*
 * Builds a new property map for an FPU unlock click each time it is invoked. It holds the goal's
 * uid and name, plus the state, unlock code, object id and object type given at construction, each
 * passed through sanitized().
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class FpuUnlockClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val state: String?,
    private val unlockCode: String?,
    private val objectId: String?,
    private val objectType: Int
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put("goal_uid", currentGoal?.uid.sanitized())
        put("goal_name", currentGoal?.name.sanitized())
        // The value stored under the "city" key comes from the state field.
        put("city", state.sanitized())
        put("fpu_invite_code", unlockCode.sanitized())
        put("object_id", objectId.sanitized())
        // objectType is a non-null Int, so sanitized() is applied to a number here rather than to
        // a string.
        put("object_type", objectType.sanitized())
    }
}
