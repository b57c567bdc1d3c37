/*
 * Works out the subscription type for a goal and posts it to the view model's subscription live
 * data.
 */
package com.quadator.selfstudy.viewmodel

import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import kotlinx.coroutines.CoroutineScope

class UserSubscriptionUpdater(
    private val goalId: String?,
    private val viewModel: SelfStudyViewModel,
    private val purchaseItems: List<UserSubscriptionItemEntity>,
    private val isPlatformGoal: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // With no goal there is nothing to look up, so free is posted right away.
        if (goalId == null) {
            viewModel.subscriptionType.postValue(SubscriptionType.FREE)
            return
        }

        // The default type for a platform or non-platform goal is passed to the lookup. If there
        // is no private user or the result is null, it falls back to free.
        val defaultSubscription = viewModel.getPrivateUser()?.getSubscriptionType(
            goalId,
            purchaseItems,
            SubscriptionType.getDefaultSubscriptionType(isPlatformGoal),
            isPlatformGoal
        ) ?: SubscriptionType.FREE

        viewModel.subscriptionType.postValue(defaultSubscription)
    }

}
