/*
 * Builds the referral-click event attributes as a map filled once at construction from the goal,
 * the section and the referral type.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class ReferClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val lpss: String?,
    private val referralType: String?
): HashMap<String, Any?>() {

    init {
        // A null goal still creates both goal keys, because each assignment runs with a null
        // input.
        this["goal_uid"] = sanitized(input = currentGoal?.uid)
        this["goal_name"] = sanitized(input = currentGoal?.name)
        this["last_primary_source_section"] = lpss
        this["referral_type"] = sanitized(input = referralType)
    }
}
