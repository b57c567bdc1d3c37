/*
 * Declares the checkout operations other modules call: suspend fetches for pending-payment status,
 * the thank-you screen, offers and lowest pricing, plus observable pending-payment state that
 * callers share. The behaviour of each call lives in an implementation, and every suspend member
 * must be called from a coroutine.
 */
package com.quadator.checkout.api

import com.quadator.checkout.api.data.remote.offersModel.OffersData
import com.quadator.checkout.api.data.remote.paymentThankYou.PaymentThankYouResponse
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.checkout.api.data.remote.pricing.SubscriptionLowestPrices
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow

interface CheckoutApi {
    /**
     * Exposed as mutable, so any holder can both publish a new map and collect updates to it.
     */
    val isPendingPaymentFlow: MutableStateFlow<Map<String, Boolean>>

    suspend fun fetchPendingPaymentStatusData(orderId: String, refresh: Boolean): PendingMethodData?
    suspend fun checkAndUpdatePendingPayment(token: String)
    suspend fun fetchPaymentThankYouData(
        autoLogin: String,
        orderId: String,
        type: String
    ): NetworkResponse<PaymentThankYouResponse, ErrorResponse>

    val userSelectedPlan: String
    suspend fun fetchOffersList(orderId: String): List<OffersData>
    /**
     * Unlike fetchPaymentThankYouData, the whole result may be null, so callers handle null as
     * well as the error side of NetworkResponse.
     */
    suspend fun fetchSubscriptionsLowestPricing(pageId: String): NetworkResponse<SubscriptionLowestPrices, ErrorResponse>?
}
