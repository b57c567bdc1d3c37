/*
 * Builds one analytics event for a preferences question in the add-to-planner flow and hands it to
 * the injected IAnalyticsManager. Each argument, including the nullable goal's uid and name, goes
 * through sanitized, which yields a non-null value for the HashMap<String, Any>.
 */
package com.quadator.planner.addcoursestoplanner.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class AddCourseToPlannerEvent @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    /**
     * isSkipped defaults to false; every argument may be null.
     */
    fun sendEvent(
        goal: CurrentGoal?, courseId: String?, courseTitle: String?,
        questionContent: String?, responseText: String?, isFirstTime: Boolean?,
        isSkipped: Boolean? = false
    ) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any>(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "course_uid" to courseId.sanitized(),
                "course_title" to courseTitle.sanitized(),
                "question_content" to questionContent.sanitized(),
                "response_text" to responseText.sanitized(),
                "is_first_time" to isFirstTime.sanitized(),
                "is_skipped" to isSkipped.sanitized(),
            )
        }
        // The event name is fixed, so every call is sent under it with only the map differing.
        analyticsManager.send("Add To Planner - Preferences Question", data)
    }
}
