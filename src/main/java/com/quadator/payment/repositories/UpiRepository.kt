/*
 * Wraps PaymentModuleService's VPA check and the two order-enrollment calls so that each runs
 * under withContext(Dispatchers.IO). Every method returns the service's NetworkResponse unchanged,
 * leaving the caller to tell success from ErrorResponse. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.quadator.payment.repositories

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderResponse
import com.quadator.payment.data.remote.vpa.VerifyVpaPost
import com.quadator.payment.data.remote.vpa.VerifyVpaResponse
import com.quadator.payment.networking.PaymentModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpiRepository(val paymentModuleService: PaymentModuleService) {

    suspend fun verifyVpa(vpa: String): NetworkResponse<VerifyVpaResponse, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            // The raw VPA string is wrapped in a VerifyVpaPost because the service takes the
            // request body object, not the bare string.
            val verifyVpaPost = VerifyVpaPost(vpa)
            paymentModuleService.verifyVpa(verifyVpaPost)
        }
    }

    suspend fun enrollOrder(subscriptionUid: String, postData: EnrollOrderPost): NetworkResponse<EnrollOrderResponse, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            paymentModuleService.enrollOrder(subscriptionUid, postData)
        }
    }

    /**
     * paymentUid may be null and is forwarded untouched; the other arguments go to
     * enrollOrderForPIP exactly as for enrollOrder.
     */
    suspend fun enrollOrderForPIP(subscriptionUid: String, postData: EnrollOrderPost, paymentUid: String?): NetworkResponse<EnrollOrderResponse, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            paymentModuleService.enrollOrderForPIP(subscriptionUid, postData, paymentUid)
        }
    }
}
