/*
 * Holds what a goal row shows, built from either a Plus subscription or a topology node.
 */
package com.quadator.setup.api.glo

import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity

/**
 * Omitted flags default to false, and omitted lists and subscription default to null.
 */
data class SubscriptionForUI(
    val icon: String?,
    val isCurrentGoal: Boolean = false,
    val goalName: String?,
    val goalUid: String?,
    val isPlusAvailable: Boolean = false,
    val plusSubscription: PlusSubscription? = null,
    val purchaseItems: List<UserSubscriptionItemEntity>? = null,
    val isPlatformGoal: Boolean? = false,
    val userSelectedPreferences: List<String>? = null,
    val storeSubscribedCtIds: List<Int>? = null,
    val isOfflineCentreUser: Boolean = false,
)
