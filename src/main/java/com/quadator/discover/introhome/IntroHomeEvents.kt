/*
 * Sends intro home screen analytics events through the injected manager, with one method per user
 * action. Each method builds a parameter map inside AnalyticsData().with and sends it under a
 * fixed event name. Goal uid and name pass through sanitized, so a null goal still produces both
 * entries. The class holds no state beyond the manager, so its methods can be called in any order.
 */
package com.quadator.discover.introhome

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class IntroHomeEvents(private val analyticsManager: IAnalyticsManager) {
    fun onGoalSelectedEvent(goal: CurrentGoal?, lpss: String?) {

        analyticsManager.send(
            eventName = "Goal Menu - Goal Changed",
            analyticsData = AnalyticsData().with {
                // lpss is sent twice, as both goal_selected_section and
                // last_primary_source_section, and it is sanitized each time.
                hashMapOf(
                    "goal_uid" to goal?.uid.sanitized(),
                    "goal_name" to goal?.name.sanitized(),
                    "goal_selected_section" to lpss.sanitized(),
                    "last_primary_source_section" to lpss.sanitized(),
                )
            },
        )
    }

    fun referClicked(goal: CurrentGoal?, referralType: String?, lpss: String) {
        analyticsManager.send(
            eventName = "Refer - Clicked",
            analyticsData = AnalyticsData().with {
                val referParams: HashMap<String, Any> = HashMap()
                referParams["goal_uid"] = goal?.uid.sanitized()
                referParams["goal_name"] = goal?.name.sanitized()
                // lpss is non-nullable here and goes in unsanitized, unlike the nullable
                // referralType.
                referParams["last_primary_source_section"] = lpss
                referParams["referral_type"] = referralType.sanitized()
                referParams
            },
        )
    }

    fun onlineCardClickedEvent(goal: CurrentGoal?, lpss: String) {
        analyticsManager.send(
            eventName = "Online card clicked",
            analyticsData = AnalyticsData().with {
                val applyParams: HashMap<String, Any> = HashMap()
                applyParams["goal_uid"] = goal?.uid.sanitized()
                applyParams["goal_name"] = goal?.name.sanitized()
                applyParams["last_primary_source_section"] = lpss
                applyParams
            },
        )
    }

    fun offlineCardClickedEvent(goal: CurrentGoal?, lpss: String) {
        analyticsManager.send(
            eventName = "Offline card clicked",
            analyticsData = AnalyticsData().with {
                // The keys match the online card event exactly, so only the event name tells the
                // two clicks apart.
                val applyParams: HashMap<String, Any> = HashMap()

                applyParams["goal_uid"] = goal?.uid.sanitized()
                applyParams["goal_name"] = goal?.name.sanitized()
                applyParams["last_primary_source_section"] = lpss
                applyParams
            },
        )
    }
}
