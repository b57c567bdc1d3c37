/*
 * Reports that a combat has started. onCombatStarted copies thirteen fields of a
 * CombatStartEventProps into a property map, passing each one through sanitized(). It then sends
 * the map as a single event through the injected IAnalyticsManager, and the class keeps no other
 * state.
 */
package com.quadator.unacademyhome.planner.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatStartEventProps
import javax.inject.Inject

class CombatEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {


    fun onCombatStarted(combatStartEventProps: CombatStartEventProps) {
        val analyticsData = AnalyticsData()
        // AnalyticsData.with takes the hash map this lambda returns as the event's properties, so
        // the map must stay the lambda's last expression.
        analyticsData.with {
            hashMapOf(
                "goal_uid" to combatStartEventProps.goalId.sanitized(),
                "goal_name" to combatStartEventProps.goalName.sanitized(),
                "is_enrolled" to combatStartEventProps.isEnrolled.sanitized(),
                "is_resumed" to combatStartEventProps.isResumed.sanitized(),
                "join_time_delay" to combatStartEventProps.joinTimeDelay.sanitized(),
                "combat_user_state" to combatStartEventProps.combatUserState.sanitized(),
                "combat_user_level" to combatStartEventProps.combatUserLevel.sanitized(),
                "credits_applied" to combatStartEventProps.creditsApplied.sanitized(),
                "combat_class" to combatStartEventProps.combatClass.sanitized(),
                "combat_uid" to combatStartEventProps.combatUid.sanitized(),
                "combat_start_date" to combatStartEventProps.combatStartDate.sanitized(),
                "combat_title" to combatStartEventProps.combatTitle.sanitized(),
                "combat_duration" to combatStartEventProps.combatDuration.sanitized()
            )
        }
        // The event name is a fixed string, so renaming it or any key above changes what the
        // analytics side records.
        analyticsManager.send("Combat - Started", analyticsData)


    }
}
