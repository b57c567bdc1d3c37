/*
 * Builds a new analytics property map for a get-solution click, describing the goal, doubt type,
 * source section, doubt info and flow.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class AskADoubtGetSolutionClickedData(
    private val currentGoal: CurrentGoal?,
    private val doubtType: String?,
    private val isDoubtSolution: Boolean,
    private val isReplay: Boolean?,
    private val doubtInfo: String?,
    private val isDemo: Boolean
) : () -> HashMap<String, Any?> {

        override fun invoke(): HashMap<String, Any?> {
            val map:HashMap<String,Any?> = HashMap()
            // With no current goal the returned map is empty, so none of the other fields are
            // reported either.
            if (currentGoal != null) {
                with(map) {
                    put("goal_uid", currentGoal.uid.sanitized())
                    put("goal_name", currentGoal.name.sanitized())
                    put("doubt_type", doubtType.sanitized())
                    // Checked in order: isDoubtSolution wins first, then isReplay == true gives
                    // "recorded class". If isDoubtSolution is false and isReplay is false or null,
                    // the result is "live class".
                    put("last_primary_source_section", if (isDoubtSolution) "Doubt solution" else if (isReplay == true) "recorded class" else "live class")
                    put("doubt_info", doubtInfo.sanitized())
                    put("flow_type", if (isDemo.sanitized()) "Demo" else "Non_Demo")
                }
            }
            return map
        }


}
