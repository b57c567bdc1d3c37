/*
 * Immutable display data for one goal row: icon, name, uid, current-goal flag, Plus availability
 * and an optional linked subscription.
 */
package com.quadator.consumption.setup.glo.blocker

import com.quadator.consumption.entitiesModule.userModel.PlusSubscription

data class SubscriptionForUI(
    val icon: String?,
    val isCurrentGoal: Boolean = false,
    val goalName: String?,
    val goalUid: String?,
    val isPlusAvailable: Boolean = false,
    val plusSubscription: PlusSubscription? = null
)
