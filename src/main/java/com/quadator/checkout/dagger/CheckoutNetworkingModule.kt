/*
 * Provides PaymentService by building a PaymentClient from the injected ClientProvider and
 * exposing its service.
 */
package com.quadator.checkout.dagger

import com.quadator.checkout.networking.PaymentClient
import com.quadator.checkout.networking.PaymentService
import com.quadator.consumption.networkingModule.client.ClientProvider
import dagger.Module
import dagger.Provides

@Module
class CheckoutNetworkingModule {
    @Provides
    fun paymentService(clineProvider: ClientProvider): PaymentService {
        // A new PaymentClient is built each time this binding is requested.
        return PaymentClient(clineProvider).paymentService
    }
}
