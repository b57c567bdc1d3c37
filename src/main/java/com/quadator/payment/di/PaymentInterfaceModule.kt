package com.quadator.payment.di

import com.quadator.consumption.networkingModule.apiServices.PaymentConstantsApiService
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

/**
 * Each provider builds a new implementation on every call and nothing here caches it, so any
 * sharing depends on how the injector scopes them.
 */
class PaymentInterfaceModule {

    fun providePaymentEventsInterface(paymentEvents: PaymentEvents): PaymentEventsInterface =
        PaymentEventsInterfaceImpl(paymentEvents)

    fun provideCardUtilsInterface(): CardUtilsInterface = CardUtilsInterfaceImpl()

    fun provideNetbankingUtilsInterface(): NetbankingUtilsInterface =
        NetbankingUtilsInterfaceImpl()

    fun provideWalletUtilsInterface(): WalletUtilsInterface =
        WalletUtilsInterfaceImpl()

    /**
     * PaymentsApiImpl wraps the service it is given; this module never creates that service
     * itself.
     */
    fun providesPaymentsApi(paymentConstantsApiService: PaymentConstantsApiService): PaymentsApi =
        PaymentsApiImpl(paymentConstantsApiService)

}
