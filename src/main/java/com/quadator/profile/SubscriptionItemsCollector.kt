/*
 * Collects subscription lists and looks for the entry matching the current goal. If that entry has
 * store-subscribed content ids, it fetches fresh subscription info and posts it with those ids
 * carried over.
 */
package com.quadator.profile

import com.quadator.setup.api.glo.SubscriptionForUI
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionItemsCollector(private val viewModel: ProfileViewModel) :
    FlowCollector<List<SubscriptionForUI>?> {
    override suspend fun emit(value: List<SubscriptionForUI>?) {
        // Nothing is posted for a null or empty list, when no entry matches the current goal's
        // uid, or when the matching entry has no store ids.
        if (value.isNullOrEmpty()) return
        val subscription = value.firstOrNull { it.goalUid == viewModel.currentGoal?.uid } ?: return
        if (!subscription.storeSubscribedCtIds.isNullOrEmpty()) {
            val subscriptionForUI = viewModel.profileApi.fetchCurrentSubscriptionInfo(viewModel.currentGoal, viewModel.privateUser)
            viewModel._currentSubscriptionLiveData.postValue(subscriptionForUI.copy(storeSubscribedCtIds = subscription.storeSubscribedCtIds))
        }
    }
}
