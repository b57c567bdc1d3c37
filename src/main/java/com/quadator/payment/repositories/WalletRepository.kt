/*
 * Sends the same two order-enrollment requests as UpiRepository, plain and PIP, to
 * PaymentModuleService, running each call on Dispatchers.IO. It returns each NetworkResponse
 * unchanged and keeps no state of its own.
 */
package com.quadator.payment.repositories

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderResponse
import com.quadator.payment.networking.PaymentModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletRepository(private val paymentModuleService: PaymentModuleService) {
    suspend fun enrollOrder(subscriptionUid: String, postData: EnrollOrderPost): NetworkResponse<EnrollOrderResponse, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            paymentModuleService.enrollOrder(subscriptionUid, postData)
        }
    }

    /**
     * A null paymentUid is passed through to the service as null, with no default put in its
     * place.
     */
    suspend fun enrollOrderForPIP(subscriptionUid: String, postData: EnrollOrderPost, paymentUid: String?): NetworkResponse<EnrollOrderResponse, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            paymentModuleService.enrollOrderForPIP(subscriptionUid, postData, paymentUid)
        }
    }

}
