/*
 * Enrolls a subscription order by passing the subscription id and post data to the payment module
 * service on the IO dispatcher. The caller suspends until the typed success-or-error response
 * comes back unchanged.
 */
package com.quadator.payment.repositories

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderResponse
import com.quadator.payment.networking.PaymentModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GooglePlayBillingRepository(private val paymentModuleService: PaymentModuleService) {
    suspend fun enrollOrder(subscriptionUid: String, postData: EnrollOrderPost): NetworkResponse<EnrollOrderResponse, ErrorResponse> =
            withContext(Dispatchers.IO) {
                return@withContext paymentModuleService.enrollOrder(subscriptionUid, postData)
            }
}
