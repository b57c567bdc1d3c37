/*
 * Activates an external subscription by handing a URL to the payment service on the IO dispatcher.
 * The URL is forwarded unchanged, and the service's result becomes the call's value.
 */
package com.quadator.payment.repositories

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.externalApp.ExternalAppActivation
import com.quadator.payment.networking.PaymentModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExternalSubscriptionRepository(
    private val paymentModuleService: PaymentModuleService
) {
    suspend fun activateExternalSubscription(
        url : String
    ) =
        withContext(Dispatchers.IO) {
            paymentModuleService.activateExternalSubscription(url)
        }
}
