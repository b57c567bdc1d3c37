/*
 * Reports the save feature's user actions to analytics. Each method passes its nullable arguments
 * through sanitized, puts them into a fresh AnalyticsData under snake_case keys, and hands that to
 * the injected IAnalyticsManager under a fixed event name. Saving and unsaving send the same five
 * properties, while viewing sends only the goal pair. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.quadator.unacademyhome.planner.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class SaveEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * The parameters take the goal name before the goal id, the reverse of the map order below, so
     * positional callers must pass the name first.
     */
    fun onContentSaved(
        goalName: String?,
        goalId: String?,
        saveContentType: String?,
        saveContentUid: String?,
        saveContentTitle: String?,
    ) {
        val data = AnalyticsData()
        data.with {
            hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "save_content_type" to saveContentType.sanitized(),
                "save_content_uid" to saveContentUid.sanitized(),
                "save_content_title" to saveContentTitle.sanitized(),
            )
        }
        analyticsManager.send("Save - Save Content", data,)
    }


    fun onContentUnSaved(
        goalName: String?,
        goalId: String?,
        saveContentType: String?,
        saveContentUid: String?,
        saveContentTitle: String?,
    ) {
        val data = AnalyticsData()
        data.with {
            hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "save_content_type" to saveContentType.sanitized(),
                "save_content_uid" to saveContentUid.sanitized(),
                "save_content_title" to saveContentTitle.sanitized(),
            )
        }
        // The keys are identical to onContentSaved, so this event name is the only thing that
        // tells the two actions apart downstream.
        analyticsManager.send("Save - Unsave Content", data,)
    }


    fun onSaveViewed(
        goalName: String?,
        goalId: String?,
    ) {
        val data = AnalyticsData()
        data.with {
            hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
            )
        }
        // Sends only the goal properties, with no content fields.
        analyticsManager.send("Save - Save Viewed", data)

    }

    companion object

}
