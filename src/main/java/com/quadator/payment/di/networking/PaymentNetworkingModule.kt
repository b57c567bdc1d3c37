/*
 * Exposes the payment HTTP service interfaces by building client wrappers and returning their
 * service properties. The main service uses only the authenticated ClientProvider. The CMS client
 * receives both the non-authenticated and the authenticated providers.
 */
package com.quadator.payment.di.networking

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.payment.networking.PaymentModuleClient
import com.quadator.payment.networking.PaymentModuleCmsClient
import com.quadator.payment.networking.PaymentModuleCmsService
import com.quadator.payment.networking.PaymentModuleService
import dagger.Module
import dagger.Provides

@Module
class PaymentNetworkingModule {

    /**
     * A new PaymentModuleClient is constructed on each provision, and only its
     * paymentModuleService property leaves this method.
     */
    @Provides
    fun providePaymentModuleService(
        clientProvides: ClientProvider
    ): PaymentModuleService = PaymentModuleClient(clientProvides).paymentModuleService

    /**
     * Both providers are passed in this order; PaymentModuleCmsClient decides which requests go
     * through which provider.
     */
    @Provides
    fun providePaymentModuleCmsService(
        nonAuthenticatedClientProvider: NonAuthenticatedClientProvider,
        clientProvider: ClientProvider
    ): PaymentModuleCmsService =
        PaymentModuleCmsClient(nonAuthenticatedClientProvider, clientProvider).cmsService
}
