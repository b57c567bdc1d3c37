/*
 * Pairs a subscription uid with its start time; either may be null.
 */
package com.quadator.consumption.entitiesModule.userModel

data class SubscriptionIdAndDateModel(
    val uid: String?,
    val startedAt: String?
)
