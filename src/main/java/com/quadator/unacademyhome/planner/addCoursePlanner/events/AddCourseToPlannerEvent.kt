/*
 * Sends one analytics event for the planner preference question. It reads the goal's uid and name,
 * the course, the question, the response and two flags. Each value, including a null, passes
 * through sanitized before it is placed in the map. The map is sent under a single fixed event
 * name.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class AddCourseToPlannerEvent @Inject constructor(private val analyticsManager: IAnalyticsManager){

    /**
     * Every argument may be null, and isSkipped is false unless the caller passes it.
     */
    fun sendEvent(
        currentGoal: CurrentGoal?,
        courseId: String?,
        courseTitle: String?,
        questionContent: String?,
        responseText: String?,
        isFirstTime: Boolean?,
        isSkipped: Boolean? = false
    ){
        AnalyticsData().apply {
            with {
                // The map keys are the property names that the analytics backend receives, so
                // renaming a key changes the payload that is sent.
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "course_uid" to courseId.sanitized(),
                    "course_title" to courseTitle.sanitized(),
                    "question_content" to questionContent.sanitized(),
                    "response_text" to responseText.sanitized(),
                    "is_first_time" to isFirstTime.sanitized(),
                    "is_skipped" to isSkipped.sanitized()
                )
            }
        }.let {
            // The event name is fixed, so every call logs under the same event, and the answers
            // differ only in their properties.
            analyticsManager.send("Add To Planner - Preferences Question",it)
        }
    }


}
