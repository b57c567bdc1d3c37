/*
 * Passes a SendAppLink payload to PaymentModuleService.sendAppLink on the IO dispatcher and hands
 * the resulting NetworkResponse straight back to the caller.
 */
package com.quadator.payment.repositories

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.postPayment.SendAppLink
import com.quadator.payment.networking.PaymentModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThankYouRepository(private val paymentModuleService: PaymentModuleService) {
    suspend fun sendParentAppLink(data: SendAppLink): NetworkResponse<Any?, ErrorResponse> {
        // The caller suspends until the service call finishes; the response, success or
        // ErrorResponse, is returned as is, with no mapping or retry.
        return withContext(Dispatchers.IO) {
            paymentModuleService.sendAppLink(data)
        }
    }
}
