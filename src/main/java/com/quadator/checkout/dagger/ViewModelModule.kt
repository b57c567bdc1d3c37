package com.quadator.checkout.dagger

import androidx.lifecycle.ViewModel
import com.quadator.checkout.api.CheckoutApi
import com.quadator.checkout.repository.PaymentsCommonRepository
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.checkout.viewmodel.PaymentThankYouViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (PaymentThankYouActivityModule asks
 * it for the thank-you screen's), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(PaymentThankYouViewModel::class)
        fun providePaymentThankYouViewModel(checkoutApi: CheckoutApi, userRepository: UserRepository): ViewModel =
            PaymentThankYouViewModel(checkoutApi, userRepository)

        @Provides
        @IntoMap
        @ViewModelKey(CheckoutViewModel::class)
        fun provideCheckoutViewModel(
            commonRepository: CommonRepository,
            paymentsCommonRepository: PaymentsCommonRepository,
            userRepository: UserRepository,
            experimentRepository: ExperimentRepository
        ): ViewModel = CheckoutViewModel(commonRepository, paymentsCommonRepository, userRepository, experimentRepository)
    }
}
