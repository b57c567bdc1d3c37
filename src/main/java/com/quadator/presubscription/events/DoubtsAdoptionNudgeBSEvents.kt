/*
 * Builds and sends analytics events for a feature bottom sheet about asking a doubt, covering when
 * it is viewed, when "maybe later" is clicked and when the ask flow starts. Each send method
 * copies the goal and subscription properties from getCommonEventProps into a fresh map and adds
 * one event-specific key. It builds that map inside the AnalyticsData.with lambda and passes it to
 * the analytics manager under a fixed event name. The methods share no state, so they can be
 * called in any order.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

class DoubtsAdoptionNudgeBSEvents(private val analyticsManager: IAnalyticsManager) {

    fun sendDoubtNudgeBSViewedEvent(goal: CurrentGoal?, user: PrivateUser?) {
        val data = AnalyticsData().with {
            val eventsMap = HashMap<String, Any?>()
            eventsMap.putAll(getCommonEventProps(goal, user))
            eventsMap["feature_type"] = "Ask a doubt"
            eventsMap
        }
        analyticsManager.send("Home- Feature Bottom Sheet Viewed", data)
    }

    fun sendRemindLaterClickEvent(goal: CurrentGoal?, user: PrivateUser?) {
        val data = AnalyticsData().with {
            val eventsMap = HashMap<String, Any?>()
            eventsMap.putAll(getCommonEventProps(goal, user))
            eventsMap["feature_type"] = "Ask a doubt"
            eventsMap
        }
        analyticsManager.send("Feature Bottom Sheet- Maybe Later Clicked", data)
    }

    /**
     * Unlike the other two events, this payload carries last_primary_source_section instead of
     * feature_type.
     */
    fun sendAskADoubtClickEvent(goal: CurrentGoal?, user: PrivateUser?) {
        val data = AnalyticsData().with {
            val eventsMap = HashMap<String, Any?>()
            eventsMap.putAll(getCommonEventProps(goal, user))
            eventsMap["last_primary_source_section"] = "Feature bottom sheet"
            eventsMap
        }
        analyticsManager.send("Ask a Doubt - Started", data)
    }

    /**
     * A null goal or user still produces all six keys, each holding whatever sanitized() returns
     * for null, and every subscription lookup is keyed by the goal's uid.
     */
    fun getCommonEventProps(goal: CurrentGoal?, user: PrivateUser?): HashMap<String, Any?> {
        val goalUid = goal?.uid
        return hashMapOf<String, Any?>().apply {
            this["goal_name"] = goal?.name.sanitized()
            this["goal_uid"] = goalUid.sanitized()
            this["language"] = goal?.language.sanitized()
            // isSubscriptionActive takes a non-null id, so a missing uid is passed as an empty
            // string. The two lookups below receive the nullable uid as it is.
            this["is_subscription_active"] = user?.isSubscriptionActive(goalUid.orEmpty()).sanitized()
            this["subscription_duration"] = user?.getSubscriptionDuration(goalUid).sanitized()
            this["subscription_end_date"] = user?.getSubscriptionEndDate(goalUid).sanitized()
        }
    }

}
