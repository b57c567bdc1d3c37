/*
 * Looks up its goal uid in each emitted map and posts the result to the view model's
 * isPendingPayment LiveData.
 */
package com.quadator.profile.managesubscription

import kotlinx.coroutines.flow.FlowCollector

class PendingPaymentCollector(private val goalUid: String, private val viewModel: ManageSubscriptionViewModel) :
    FlowCollector<Map<String, Boolean>> {
    override suspend fun emit(pendingPaymentMap: Map<String, Boolean>) {
        // A goal uid missing from the map counts as false.
        val isPendingPayment: Boolean = pendingPaymentMap[goalUid] ?: false
        viewModel.isPendingPayment.postValue(isPendingPayment)
    }
}
