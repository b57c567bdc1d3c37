/*
 * Sends follow and unfollow analytics events for an educator within a goal. Both methods put the
 * same five sanitized properties into a map inside the AnalyticsData.with lambda: goal uid and
 * name, plus educator name, uid and username. The two methods differ only in the event name given
 * to the manager.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized

class EducatorEvents(private val manager: IAnalyticsManager) {

    /**
     * Any argument may be null, and each goes through sanitized() before it is stored, so the map
     * always has all five keys.
     */
    fun sendEducatorFollowedEvent(goalUid: String?, goalName: String?, educatorUid: String?, educatorName: String?, educatorUserName: String?) {
        val map = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put("educator_name", educatorName.sanitized())
                put("educator_uid", educatorUid.sanitized())
                put("educator_username", educatorUserName.sanitized())
            }
        }
        manager.send("Educator Followed", map)
    }

    /**
     * This duplicates the follow payload line for line, so a key added to one method must be added
     * here by hand.
     */
    fun sendEducatorUnfollowedEvent(goalUid: String?, goalName: String?, educatorUid: String?, educatorName: String?, educatorUserName: String?) {
        val map = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put("educator_name", educatorName.sanitized())
                put("educator_uid", educatorUid.sanitized())
                put("educator_username", educatorUserName.sanitized())
            }
        }
        manager.send("Educator Unfollowed", map)
    }

}
