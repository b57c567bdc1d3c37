package com.quadator.checkout.dagger

import androidx.lifecycle.ViewModel
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.checkout.viewmodel.PaymentThankYouViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (PaymentThankYouActivityModule asks
 * it for the thank-you screen's), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PaymentThankYouViewModel::class)
    internal abstract fun bindPaymentThankYouViewModel(viewModel: PaymentThankYouViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModel::class)
    internal abstract fun bindCheckoutViewModel(viewModel: CheckoutViewModel): ViewModel
}
