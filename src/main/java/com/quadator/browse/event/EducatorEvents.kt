/*
 * Sends educator-related browse analytics events through the injected IAnalyticsManager: a filter
 * choice, See All on educators and a tap on the educators tab. Each method builds a map of goal
 * fields and its arguments, passes nullable values through sanitized(), and sends it once; nothing
 * is kept between calls.
 */
package com.quadator.browse.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class EducatorEvents @Inject constructor(private val manager: IAnalyticsManager) {

    /**
     * This builds the same keys and event name as BrowseEvents.sendInternalFilterSelectedEvent, so
     * the two produce matching events. No try wraps it, so send failures reach the caller.
     */
    fun sendFilterSelectedEvent(
        currentGoal: CurrentGoal?,
        filterName: String?,
        type: String?,
        lastPrimarySourceSection: String?
    ) {
        val data = AnalyticsData().with(
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "filter_type" to filterName.sanitized(),
                "filter_value" to type.sanitized(),
                "last_primary_source_section" to lastPrimarySourceSection.sanitized()
            )
        )
        manager.send("Browse - Filter Applied", analyticsData = data)
    }

    /**
     * Unlike BrowseEvents.seeAllClickedEvent, this sets current_screen and last_primary_source to
     * constants, so those keys mark the educator See All.
     */
    fun sendSeeAllEducatorFromBrowseClickEvent(currentGoal: CurrentGoal?, lpsSection: String?) {
        val data = AnalyticsData().with {
            hashMapOf(
                "current_screen" to "See All - Educators",
                "goal_name" to currentGoal?.name.sanitized(),
                "goal_uid" to currentGoal?.uid.sanitized(),
                "last_primary_source" to "Browse",
                "last_primary_source_section" to lpsSection.sanitized()
            )
        }
        manager.send("See All - Clicked", analyticsData = data)
    }

    fun sendEducatorTabClickFromBrowseEvent(currentGoal: CurrentGoal?) {
        val data = AnalyticsData().with {
            hashMapOf(
                "current_screen" to "Browse - Educators Tab",
                "goal_name" to currentGoal?.name.sanitized(),
                "goal_uid" to currentGoal?.uid.sanitized(),
                "last_primary_source" to "Browse"
            )
        }
        manager.send("Browse - Educators Tab", analyticsData = data)
    }

}
