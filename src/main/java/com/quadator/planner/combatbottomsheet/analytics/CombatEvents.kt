/*
 * Reports a combat start to analytics: each field of a CombatStartEventProps is passed through
 * sanitized() and stored under a fixed snake_case key. The whole map is then sent as one event
 * named "Combat - Started" through the injected IAnalyticsManager.
 */
package com.quadator.planner.combatbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.planner.combatbottomsheet.data.local.CombatStartEventProps
import javax.inject.Inject

/**
 * The manager comes in through the constructor, so a test can pass a fake IAnalyticsManager and
 * capture the event.
 */
class CombatEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    fun onCombatStarted(combatStartEventProps: CombatStartEventProps) {
        val properties = AnalyticsData().with {
            // All thirteen keys are always put in the map, because every field goes through
            // sanitized() whether or not it is null; Int, Long and Boolean values go through the
            // same call.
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
                "combat_duration" to combatStartEventProps.combatDuration.sanitized(),
            )
        }
        // This class adds no deduplication: each call to onCombatStarted hands exactly one event
        // to send.
        analyticsManager.send("Combat - Started", properties)
    }
}
