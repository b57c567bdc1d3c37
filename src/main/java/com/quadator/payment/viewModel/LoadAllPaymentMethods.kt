/*
 * Fetches payment method groups using the view model's subscription uid, referral code and status.
 */
package com.quadator.payment.viewModel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.api.data.remote.PaymentMethodsGroupData

internal suspend fun PaymentsViewModel.loadAllPaymentMethods(): NetworkResponse<List<PaymentMethodsGroupData>?, ErrorResponse> {
    // An empty referral code is sent as null, the same as a missing one.
    return paymentsRepository.fetchAllPaymentMethods(
        false,
        if (referralCode.isNullOrEmpty()) null else referralCode,
        subscriptionUid,
        userSubscriptionStatus
    )
}
