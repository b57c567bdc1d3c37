/*
 * Binds the payment API interfaces to their implementations for Dagger. The card, netbanking and
 * wallet helpers are built with no arguments. The events and API bindings each wrap a dependency
 * the graph must already supply. No provider is scoped, so each injection gets a new instance.
 */
package com.quadator.payment.di

import com.quadator.consumption.networkingModule.apiServices.PaymentConstantsApiService
import dagger.Provides
import dagger.Module
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.analytics.PaymentEventsInterfaceImpl
import com.quadator.payment.api.interfaces.CardUtilsInterface
import com.quadator.payment.api.interfaces.NetbankingUtilsInterface
import com.quadator.payment.api.interfaces.PaymentEventsInterface
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.payment.api.interfaces.WalletUtilsInterface
import com.quadator.payment.interfacesImpl.CardUtilsInterfaceImpl
import com.quadator.payment.interfacesImpl.NetbankingUtilsInterfaceImpl
import com.quadator.payment.interfacesImpl.PaymentsApiImpl
import com.quadator.payment.interfacesImpl.WalletUtilsInterfaceImpl

@Module
class PaymentInterfaceModule {

    /**
     * Wraps the injected PaymentEvents, so the graph must provide PaymentEvents or this binding
     * fails at compile time.
     */
    @Provides
    fun providePaymentEventsInterface(paymentEvents: PaymentEvents): PaymentEventsInterface =
        PaymentEventsInterfaceImpl(paymentEvents)

    @Provides
    fun provideCardUtilsInterface(): CardUtilsInterface = CardUtilsInterfaceImpl()

    @Provides
    fun provideNetbankingUtilsInterface(): NetbankingUtilsInterface =
        NetbankingUtilsInterfaceImpl()

    @Provides
    fun provideWalletUtilsInterface(): WalletUtilsInterface =
        WalletUtilsInterfaceImpl()

    /**
     * Needs PaymentConstantsApiService, which comes from the networking module's graph.
     */
    @Provides
    fun providesPaymentsApi(paymentConstantsApiService: PaymentConstantsApiService): PaymentsApi =
        PaymentsApiImpl(paymentConstantsApiService)

}
