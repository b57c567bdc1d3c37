/*
 * Collects a map from goal uid to flag and posts the entry for this collector's goal as the
 * pending payment state.
 */
package com.quadator.selfstudy.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PendingPaymentCollector internal constructor(
    private val viewModel: SelfStudyViewModel,
    private val goalUid: String
) : FlowCollector<Map<String, Boolean>> {
    override suspend fun emit(isPaymentEmptyMap: Map<String, Boolean>) {
        // If the goal's key is missing, false is posted.
        viewModel.isPendingPayment.postValue(
            isPaymentEmptyMap[goalUid]
                ?: false
        )
    }
}
