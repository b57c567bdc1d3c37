/*
 * Sends settings-screen analytics events through the injected IAnalyticsManager. Each method
 * builds a new AnalyticsData holding the current goal's uid and name, then sends it under a fixed
 * event name, and the four methods differ only in that name. The class holds no mutable state, so
 * the calls can be made in any order.
 */
package com.quadator.unacademyhome.settings.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class SettingsEvents constructor(private val analyticsManager: IAnalyticsManager) {

    fun onManageUpdatesViewed(currentGoal: CurrentGoal?) {
        val analyticsData = AnalyticsData()
        // The goal is nullable, and the safe calls hand null to sanitized() rather than dropping
        // the keys, so both keys are always present in the map.
        analyticsData.with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )
        }
        analyticsManager.send("Settings - Manage Updates Viewed", analyticsData)
    }

    fun onProfileViewed(currentGoal: CurrentGoal?) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )
        }
        analyticsManager.send("Settings - Profile Section Viewed", analyticsData)
    }

    fun onSignedOut(currentGoal: CurrentGoal?) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )
        }
        analyticsManager.send("Settings - Signed Out", analyticsData)
    }

    fun onDarkModeSelected(currentGoal: CurrentGoal?) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )
        }
        // This event carries the same goal payload as the others, so only the event name marks it
        // as a dark-mode selection.
        analyticsManager.send("Settings - Dark Mode Selected", analyticsData)
    }

}
