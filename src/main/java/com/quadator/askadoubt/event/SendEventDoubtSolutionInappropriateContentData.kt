/*
 * Builds properties for flagging a doubt solution as inappropriate: goal uid and name, doubt id,
 * demo or non-demo flow and doubt type, all five written on every call.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SendEventDoubtSolutionInappropriateContentData(
    private val currentGoal: CurrentGoal?,
    private val doubtUid: String?,
    private val isDemo: Boolean?,
    private val doubtType: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().also { map ->
            map["goal_uid"] = currentGoal?.uid.sanitized()
            map["goal_name"] =
                currentGoal?.name.sanitized()
            map["doubt_id"] = doubtUid.sanitized()
            // The sanitized isDemo decides the flow label: "Demo" when it is true, "Non_Demo"
            // otherwise.
            map["flow_type"] =
                if (isDemo.sanitized()) "Demo" else "Non_Demo"
            map["doubt_type"] = doubtType.sanitized()
        }
    }
}
