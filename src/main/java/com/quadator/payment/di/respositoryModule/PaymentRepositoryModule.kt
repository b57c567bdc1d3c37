/*
 * Supplies the payment repositories to Dagger, building each one from the shared
 * PaymentModuleService; only the card repository also needs the CMS service and the remote cache
 * provider. None of these provider methods has a scope annotation, so Dagger runs the matching
 * method again for every injection, and each consumer gets a new repository over the same injected
 * dependencies.
 */
package com.quadator.payment.di.respositoryModule

import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.payment.networking.PaymentModuleService
import com.quadator.payment.repositories.CardRepository
import com.quadator.payment.repositories.EmiRepository
import com.quadator.payment.repositories.NetbankingRepository
import com.quadator.payment.repositories.PaymentProcessingRepository
import com.quadator.payment.repositories.ThankYouRepository
import com.quadator.payment.repositories.UpiRepository
import com.quadator.payment.repositories.WalletRepository
import dagger.Module
import dagger.Provides

@Module
class PaymentRepositoryModule {

    @Provides
    fun providePaymentProcessingRepository(paymentModuleService: PaymentModuleService):
        PaymentProcessingRepository {
        return PaymentProcessingRepository(paymentModuleService)
    }

    @Provides
    fun providesUpiRepository(paymentModuleService: PaymentModuleService):
        UpiRepository = UpiRepository(paymentModuleService)

    @Provides
    fun providesThankYouRepository(paymentModuleService: PaymentModuleService):
        ThankYouRepository = ThankYouRepository(paymentModuleService)


    @Provides
    fun providesWalletRepository(paymentModuleService: PaymentModuleService):
            WalletRepository = WalletRepository(paymentModuleService)


    @Provides
    fun providesNetbankingRepository(paymentModuleService: PaymentModuleService):
        NetbankingRepository = NetbankingRepository(paymentModuleService)

    /**
     * This is the only repository with three dependencies, so the graph must also bind CmsService
     * and RemoteCacheProviderInterface. Without those bindings, Dagger reports an error at compile
     * time for any component that injects CardRepository.
     */
    @Provides
    fun providesCardRepository(paymentModuleService: PaymentModuleService, cmsService: CmsService, remoteCacheProvider: RemoteCacheProviderInterface):
        CardRepository = CardRepository(paymentModuleService, cmsService, remoteCacheProvider)

    @Provides
    fun providesEmiRepository(paymentModuleService: PaymentModuleService):
        EmiRepository = EmiRepository(paymentModuleService)
}
