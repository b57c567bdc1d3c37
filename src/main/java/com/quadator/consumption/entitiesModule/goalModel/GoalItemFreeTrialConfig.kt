/*
 * Free-trial eligibility and offer start and end strings, all nullable.
 */
package com.quadator.consumption.entitiesModule.goalModel

data class GoalItemFreeTrialConfig(
    val isEligibleForFreeTrial: Boolean?,
    val offerStartsAt: String?,
    val offerEndsAt: String?
)
