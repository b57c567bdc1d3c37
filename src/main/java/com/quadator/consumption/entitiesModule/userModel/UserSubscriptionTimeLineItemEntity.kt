/*
 * Plain data holder whose five fields may each be null.
 */
package com.quadator.consumption.entitiesModule.userModel

data class UserSubscriptionTimeLineItemEntity(
    val timeRemaining: Long?,
    val expiredAt: String?,
    val startedAt: String?,
    val state: Int?,
    val subscriptionType: Int?,
)
