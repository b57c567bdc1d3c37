/*
 * Fetches purchase details for the view model's subscriptionUid and returns a NetworkResponse
 * holding either the details or an ErrorResponse.
 */
package com.quadator.payment.viewModel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails

internal suspend fun PaymentsViewModel.loadPurchaseDetails(): NetworkResponse<PurchaseDetails, ErrorResponse> {
    return paymentsRepository.fetchPurchaseDetails(subscriptionUid)
}
