/*
 * Builds a new analytics property map for a paper-set item click from the goal, the item's title
 * and the active filter name.
 */
package com.quadator.askadoubt.event

import com.quadator.askadoubt.model.TopicItem
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class AskADoubtPaperSetItemClickedData(
    private val currentGoal: CurrentGoal?,
    private val topicItem: TopicItem?,
    private val filterName:String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        val map:HashMap<String,Any?> = HashMap()
        with(map){
            put("goal_uid",currentGoal?.uid.sanitized())
            put("goal_name",currentGoal?.name.sanitized())
            put("exam_name",topicItem?.title.sanitized())
            put("default_filter",filterName.sanitized())
            // Flow type and doubt type are fixed values. A null goal or topic item does not empty
            // the map, because each of their fields is read with a safe call.
            put("flow_type","Non_Demo")
            put("doubt_type","Doubt Browse")
        }
        return map
    }
}
