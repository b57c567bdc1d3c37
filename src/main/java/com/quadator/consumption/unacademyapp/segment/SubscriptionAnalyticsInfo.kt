package com.quadator.consumption.unacademyapp.segment

import com.quadator.consumption.entitiesModule.userModel.PlusSubscription

/**
 * Every field has a default, so an empty instance means an inactive subscription with no details.
 */
data class SubscriptionAnalyticsInfo(
    private val plusSubscription: PlusSubscription? = null,
    val isSubscriptionActive: Boolean = false,
    val subscriptionDuration: Int? = null,
    val subscriptionEndDate: String? = null,
    val subscriptionType: Int? = null,
    val valueName: String? = null
)
