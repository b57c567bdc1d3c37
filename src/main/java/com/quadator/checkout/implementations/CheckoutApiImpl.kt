/*
 * Serves the checkout API to other modules by forwarding every call to PaymentsCommonRepository.
 * Pending-payment checks, offers, thank-you data, lowest prices and the selected plan therefore
 * all come from that one repository and its state. Only the offers list is reshaped here; every
 * other result passes through unchanged.
 */
package com.quadator.checkout.implementations

import com.quadator.checkout.api.CheckoutApi
import com.quadator.checkout.api.data.remote.offersModel.OffersData
import com.quadator.checkout.api.data.remote.paymentThankYou.PaymentThankYouResponse
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.checkout.api.data.remote.pricing.SubscriptionLowestPrices
import com.quadator.checkout.repository.PaymentsCommonRepository
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow

class CheckoutApiImpl(private val paymentsCommonRepository: PaymentsCommonRepository) : CheckoutApi {
    override suspend fun checkAndUpdatePendingPayment(goalUid: String) {
        paymentsCommonRepository.checkAndUpdatePendingPayment(goalUid)
    }

    /**
     * Hands out the repository's own mutable flow of pending-payment flags keyed by string, so
     * anything emitted through it changes what the repository and every other collector see.
     */
    override val isPendingPaymentFlow: MutableStateFlow<Map<String, Boolean>>
        get() = paymentsCommonRepository.isPendingPayment

    /**
     * A null list from the repository becomes an empty list, so callers never get null here.
     */
    override suspend fun fetchOffersList(goalUid: String): List<OffersData> =
        paymentsCommonRepository.fetchOffersList(goalUid).orEmpty()

    override suspend fun fetchPaymentThankYouData(
        classId: String,
        contentTypeId: String,
        orderId: String
    ): NetworkResponse<PaymentThankYouResponse, ErrorResponse> =
        paymentsCommonRepository.fetchPaymentThankYouData(classId, contentTypeId, orderId)

    override suspend fun fetchPendingPaymentStatusData(
        goalUid: String,
        isPolling: Boolean
    ): PendingMethodData? = paymentsCommonRepository.fetchPendingPaymentStatusData(goalUid, isPolling)

    override val userSelectedPlan: String get() = paymentsCommonRepository.getUserSelectedPlan()

    override suspend fun fetchSubscriptionsLowestPricing(
        goalUid: String
    ): NetworkResponse<SubscriptionLowestPrices, ErrorResponse> =
        paymentsCommonRepository.fetchSubscriptionsLowestPricing(goalUid)

}
