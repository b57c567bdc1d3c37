/*
 * Exposes a Flow of nullable SubscriptionForUI lists, a suspend fetchUserGoals that takes the
 * nullable current goal and private user, and a method that accepts a nullable list for that flow.
 */
package com.quadator.profile.api

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.setup.api.glo.SubscriptionForUI
import kotlinx.coroutines.flow.Flow

interface ProfileGoalFlowUseCase {
    suspend fun fetchUserGoals(currentGoal: CurrentGoal?, privateUser: PrivateUser?)
    val profileSubscriptionItemsFlow: Flow<List<SubscriptionForUI>?>
    fun updateProfileSubscriptionItemsFlow(subscriptionUI: List<SubscriptionForUI>?)
}
