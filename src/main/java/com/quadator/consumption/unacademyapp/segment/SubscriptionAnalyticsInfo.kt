/*
 * Holds plan details for subscription analytics; every field defaults, so an empty instance reads
 * as inactive with no plan.
 */
package com.quadator.consumption.unacademyapp.segment

import com.quadator.consumption.entitiesModule.userModel.PlusSubscription

data class SubscriptionAnalyticsInfo(
    private val subscription: PlusSubscription? = null,
    val isActive: Boolean = false,
    val durationDays: Int? = null,
    val expiryDate: String? = null,
    val planTypeId: Int? = null,
    val packName: String? = null
)
