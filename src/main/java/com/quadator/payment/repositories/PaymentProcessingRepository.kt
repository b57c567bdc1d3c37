/*
 * Runs two payment module calls on the IO dispatcher while the caller suspends: a payment status
 * lookup by gateway and order id, and a subscription purchase. Each returns whatever the service
 * produces.
 */
package com.quadator.payment.repositories

import com.quadator.payment.data.remote.purchase.PurchaseSubscriptionPostData
import com.quadator.payment.networking.PaymentModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentProcessingRepository(private val paymentModuleService: PaymentModuleService) {
    suspend fun fetchPaymentStatus(
        paymentGateway: String,
        orderId: String,
        playPurchaseToken: String?
    ) = withContext(Dispatchers.IO) {
        paymentModuleService.fetchPaymentStatus(paymentGateway, orderId, playPurchaseToken)
    }

    suspend fun purchaseSubscription(
        data: PurchaseSubscriptionPostData
    ) = withContext(Dispatchers.IO) {
        paymentModuleService.purchaseSubscription(data)
    }

    companion object {
        const val DORTARIX_GATEWAY = "dortarix"
    }
}
