/*
 * Builds a new analytics property map holding the goal uid and name and the given source section
 * label.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class ClassFeedbackSpecialClassClickData(
    private val currentGoal: CurrentGoal?,
    private val lpss:String?
    ): () -> HashMap<String, Any?>  {

    override fun invoke(): HashMap<String, Any?>{
        val map:HashMap<String,Any?> = HashMap()
        with(map){
            // Goal fields use safe calls, so a null goal still produces all three keys.
            put("goal_uid",currentGoal?.uid.sanitized())
            put("goal_name",currentGoal?.name.sanitized())
            put("last_primary_source_section",lpss.sanitized())
        }
        return map
    }
}
