/*
 * Forwards netbanking order enrollment to the payment module service, either as a plain enrollment
 * or as a PIP enrollment that also carries a payment id. Each call runs on the IO dispatcher and
 * returns the service result as is.
 */
package com.quadator.payment.repositories

import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.networking.PaymentModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetbankingRepository(private val paymentModuleService: PaymentModuleService) {
    suspend fun enrollOrder(subscriptionUid: String, postData: EnrollOrderPost) = withContext(Dispatchers.IO) {
        return@withContext paymentModuleService.enrollOrder(subscriptionUid, postData)
    }

    suspend fun enrollOrderForPIP(subscriptionUid: String, postData: EnrollOrderPost, paymentUid: String?) = withContext(Dispatchers.IO) {
        // paymentUid is not checked here, so a null reaches the service as null.
        return@withContext paymentModuleService.enrollOrderForPIP(subscriptionUid, postData, paymentUid)
    }
}
