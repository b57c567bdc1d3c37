/*
 * Builds the three properties for viewing a batch through a dialog: goal uid and name from the
 * optional goal, plus the caller-supplied last primary source section, each passed through
 * sanitized.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SendEventBatchViewedThroughDialogData(
    private val currentGoal: CurrentGoal?,
    private val lpss: String?,
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().also { map ->
            map["goal_uid"] = currentGoal?.uid.sanitized()
            map["goal_name"] = currentGoal?.name.sanitized()
            map["last_primary_source_section"] =
                lpss.sanitized()
        }
    }
}
