/*
 * Builds and sends the "Educator Followed" analytics event. onFollowClick starts from the goal
 * properties from getCommonEventProps, adds the educator's uid, name and username, each passed
 * through sanitized, and hands the map to the analytics manager.
 */
package com.quadator.planner.buildplanner.analytics

import javax.inject.Inject
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class BuildPlannerEducatorSearchEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {
    fun onFollowClick(
        goal: CurrentGoal?,
        educatorUid: String?,
        educatorName: String?,
        userName: String?
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(getCommonEventProps(goal))
                // goal_uid and goal_name repeat keys already put by getCommonEventProps. put
                // overwrites them with the same sanitized values, so the map keeps one entry for
                // each.
                put("goal_uid", goal?.uid.sanitized())
                put("goal_name", goal?.name.sanitized())
                put("educator_name", educatorName.sanitized())
                put("educator_uid", educatorUid.sanitized())
                put("educator_username", userName.sanitized())
            }
        }
        analyticsManager.send("Educator Followed", analyticsData)
    }

    fun getCommonEventProps(goal: CurrentGoal?): HashMap<String, Any?> =
        hashMapOf<String, Any?>().apply {
            put("goal_name", goal?.name.sanitized())
            put("goal_uid", goal?.uid.sanitized())
            put("language", goal?.language.sanitized())
        }
}
