/*
 * Models a subscription confirmation as in progress, failed, or succeeded with no payload.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

sealed class SubscriptionConfirmResult {
    /**
     * Unlike the lesson results, this error is public and callers can read it.
     */
    data class Error(
        val error: NetworkResponse.ErrorData
    ) : SubscriptionConfirmResult()

    object Success: SubscriptionConfirmResult()

    object InProgress : SubscriptionConfirmResult()
}
