/*
 * Builds a new analytics property map with only the current goal's uid and name. A null goal still
 * yields both keys, each passed through sanitized().
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class ClassFeedbackSpecialClassesViewedData(private val currentGoal: CurrentGoal?): () -> HashMap<String, Any?>  {

    override fun invoke(): HashMap<String, Any?>{
        val map:HashMap<String,Any?> = HashMap()
        with(map){
            put("goal_uid",currentGoal?.uid.sanitized())
            put("goal_name",currentGoal?.name.sanitized())
        }
        return map
    }
}
