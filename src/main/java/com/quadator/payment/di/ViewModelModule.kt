/*
 * Fills a Dagger multibound map from view model classes to ViewModel instances, each entry keyed
 * by its class through @ViewModelKey. EmiLandingViewModel is entered by delegating to its own
 * binding. Every other entry is constructed in a companion provider function from repositories,
 * APIs, preferences and reporting interfaces drawn from the graph. The provider functions carry no
 * scope, so each provider call runs the function again and returns a new view model; any reuse is
 * up to whoever holds the result.
 */
package com.quadator.payment.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference
import com.quadator.payment.networking.PaymentModuleService
import com.quadator.payment.repositories.CardRepository
import com.quadator.payment.repositories.EmiRepository
import com.quadator.payment.repositories.ExternalSubscriptionRepository
import com.quadator.payment.repositories.GooglePlayBillingRepository
import com.quadator.payment.repositories.NetbankingRepository
import com.quadator.payment.repositories.PaymentProcessingRepository
import com.quadator.payment.repositories.PaymentsRepository
import com.quadator.payment.repositories.ThankYouRepository
import com.quadator.payment.repositories.UpiRepository
import com.quadator.payment.repositories.WalletRepository
import com.quadator.payment.viewModel.ApplyReferralViewModel
import com.quadator.payment.viewModel.CardViewModel
import com.quadator.payment.viewModel.CouponAndOfferViewModel
import com.quadator.payment.viewModel.EmiCardViewModel
import com.quadator.payment.viewModel.EmiEligibilityViewModel
import com.quadator.payment.viewModel.EmiLandingViewModel
import com.quadator.payment.viewModel.ExternalSubscriptionViewModel
import com.quadator.payment.viewModel.GooglePlayBillingViewModel
import com.quadator.payment.viewModel.NetbankingViewModel
import com.quadator.payment.viewModel.PaymentProcessingViewModel
import com.quadator.payment.viewModel.PaymentsViewModel
import com.quadator.payment.viewModel.ThankYouViewModel
import com.quadator.payment.viewModel.UpiCommonViewModel
import com.quadator.payment.viewModel.UpiSelectionBsViewModel
import com.quadator.payment.viewModel.UpiViewModel
import com.quadator.payment.viewModel.UpiWalletViewModel
import com.quadator.payment.viewModel.WalletViewModel
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that the payment screens' activity modules (payments home, card, netbanking, wallet, EMI,
 * post-payment) get from AppViewModelFactory through ViewModelProvider, in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EmiLandingViewModel::class)
    internal abstract fun bindEmiLandingViewModel(viewModel: EmiLandingViewModel): ViewModel

    /**
     * Functions in this companion are static to Dagger, so the abstract module is never
     * instantiated. The first passes its eleven parameters to the constructor in the order
     * received. Each of them, including OfflineCentreSubscriptionApi from the presubscription
     * package, must be bound in the component that installs this module, or the build fails.
     */
    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(PaymentsViewModel::class)
        fun providePaymentsViewModel(
            paymentsRepository: PaymentsRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            experimentRepository: ExperimentRepository,
            paymentsApi: PaymentsApi,
            paymentSharedPreference: PaymentSharedPreference,
            paymentEvents: PaymentEvents,
            urlConstantsInterface: URLConstantsInterface,
            bugSnagInterface: BugSnagInterface,
            crashlyticsInterface: FirebaseCrashlyticsInterface,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = PaymentsViewModel(
            paymentsRepository, userRepository, commonRepository, experimentRepository, paymentsApi,
            paymentSharedPreference, paymentEvents, urlConstantsInterface, bugSnagInterface, crashlyticsInterface,
            offlineCentreSubscriptionApi
        )

        /**
         * Each call wraps the graph's CardRepository and UserRepository in a new CardViewModel;
         * whether those repositories are shared between calls depends on their own bindings.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CardViewModel::class)
        fun provideCardViewModel(cardRepository: CardRepository, userRepository: UserRepository): ViewModel =
            CardViewModel(cardRepository, userRepository)

        /**
         * Same shape as the card entry: the method's repository plus UserRepository, forwarded to
         * the constructor in parameter order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(NetbankingViewModel::class)
        fun provideNetbankingViewModel(
            netbankingRepository: NetbankingRepository,
            userRepository: UserRepository
        ): ViewModel = NetbankingViewModel(netbankingRepository, userRepository)

        /**
         * Here UserRepository comes first, the reverse of the card and netbanking entries, and the
         * constructor call keeps that order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(WalletViewModel::class)
        fun provideWalletViewModel(userRepository: UserRepository, walletRepository: WalletRepository): ViewModel =
            WalletViewModel(userRepository, walletRepository)

        /**
         * PaymentProcessingRepository is also requested by the thank-you entry, so both view
         * models get whatever instance its binding supplies.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PaymentProcessingViewModel::class)
        fun providePaymentProcessingViewModel(
            paymentProcessingRepository: PaymentProcessingRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository
        ): ViewModel = PaymentProcessingViewModel(paymentProcessingRepository, userRepository, commonRepository)

        /**
         * ExternalSubscriptionRepository is not requested from the graph. A new one is built from
         * PaymentModuleService on every call, so each view model holds its own repository and no
         * binding for that type is needed.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ExternalSubscriptionViewModel::class)
        fun provideExternalSubscriptionViewModel(
            userRepository: UserRepository,
            paymentModuleService: PaymentModuleService
        ): ViewModel = ExternalSubscriptionViewModel(userRepository, ExternalSubscriptionRepository(paymentModuleService))

        /**
         * Shares PaymentsRepository with the payments entry and OfflineCentreSubscriptionApi with
         * three other entries; its four arguments go to the constructor in parameter order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CouponAndOfferViewModel::class)
        fun provideCouponAndOfferViewModel(
            userRepository: UserRepository,
            paymentsRepository: PaymentsRepository,
            commonRepository: CommonRepository,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = CouponAndOfferViewModel(userRepository, paymentsRepository, commonRepository, offlineCentreSubscriptionApi)

        /**
         * Its six dependencies are forwarded in parameter order. PaymentProcessingRepository is
         * the same type the processing entry requests, and PaymentEvents the same type the
         * payments entry requests.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ThankYouViewModel::class)
        fun provideThankYouViewModel(
            commonRepository: CommonRepository,
            thankYouRepository: ThankYouRepository,
            userRepository: UserRepository,
            paymentProcessingRepository: PaymentProcessingRepository,
            paymentEvents: PaymentEvents,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = ThankYouViewModel(
            commonRepository, thankYouRepository, userRepository, paymentProcessingRepository, paymentEvents,
            offlineCentreSubscriptionApi
        )

        /**
         * Takes the same two types as the card entry but under its own key, so a request for
         * EmiCardViewModel builds an instance separate from any CardViewModel.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EmiCardViewModel::class)
        fun provideEmiCardViewModel(cardRepository: CardRepository, userRepository: UserRepository): ViewModel =
            EmiCardViewModel(cardRepository, userRepository)

        /**
         * EmiRepository is requested by no other provider function in this module.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EmiEligibilityViewModel::class)
        fun provideEmiEligibilityViewModel(userRepository: UserRepository, emiRepository: EmiRepository): ViewModel =
            EmiEligibilityViewModel(userRepository, emiRepository)

        /**
         * UpiRepository is requested here and by the UpiWalletViewModel entry; whether both
         * receive one instance depends on that repository's binding.
         */
        @Provides
        @IntoMap
        @ViewModelKey(UpiViewModel::class)
        fun provideUpiViewModel(upiRepository: UpiRepository, userRepository: UserRepository): ViewModel =
            UpiViewModel(upiRepository, userRepository)

        /**
         * Same dependencies and argument order as the UpiViewModel entry; only the key and the
         * constructed type differ.
         */
        @Provides
        @IntoMap
        @ViewModelKey(UpiWalletViewModel::class)
        fun provideUpiWalletViewModel(upiRepository: UpiRepository, userRepository: UserRepository): ViewModel =
            UpiWalletViewModel(upiRepository, userRepository)

        /**
         * Its one dependency is UserRepository, which every provider function here except
         * UpiCommonViewModel's also requests.
         */
        @Provides
        @IntoMap
        @ViewModelKey(UpiSelectionBsViewModel::class)
        fun provideUpiSelectionBsViewModel(userRepository: UserRepository): ViewModel =
            UpiSelectionBsViewModel(userRepository)

        /**
         * No dependencies, but still unscoped: each provider call returns a new UpiCommonViewModel
         * rather than a shared one.
         */
        @Provides
        @IntoMap
        @ViewModelKey(UpiCommonViewModel::class)
        fun provideUpiCommonViewModel(): ViewModel = UpiCommonViewModel()

        /**
         * Like the external subscription entry, GooglePlayBillingRepository is built here from
         * PaymentModuleService on each call instead of being taken from the graph.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GooglePlayBillingViewModel::class)
        fun provideGooglePlayBillingViewModel(
            paymentModuleService: PaymentModuleService,
            userRepository: UserRepository
        ): ViewModel = GooglePlayBillingViewModel(GooglePlayBillingRepository(paymentModuleService), userRepository)

        /**
         * Its three dependencies go to the constructor in parameter order.
         * OfflineCentreSubscriptionApi is the same type the payments, coupon and thank-you entries
         * request.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ApplyReferralViewModel::class)
        fun provideApplyReferralViewModel(
            userRepository: UserRepository,
            paymentsRepository: PaymentsRepository,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = ApplyReferralViewModel(userRepository, paymentsRepository, offlineCentreSubscriptionApi)
    }
}
