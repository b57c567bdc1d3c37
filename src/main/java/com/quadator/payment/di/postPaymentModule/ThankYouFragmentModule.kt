/*
 * Supplies the thank-you screen: a view model stored on ThankYouFragment and a page controller
 * that reports clicks back to that same fragment.
 */
package com.quadator.payment.di.postPaymentModule

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.epoxy.controllers.postPayment.ThankYouPageController
import com.quadator.payment.ui.fragment.ThankYouFragment
import com.quadator.payment.viewModel.ThankYouViewModel
import dagger.Module
import dagger.Provides

@Module
class ThankYouFragmentModule {
    /**
     * The view model is looked up on the fragment's store through the app factory, so it is
     * cleared together with the fragment.
     */
    @Provides
    fun providesThankYouViewModel(thankYouFragment: ThankYouFragment, factory: AppViewModelFactory): ThankYouViewModel =
        ViewModelProvider(thankYouFragment, factory)[ThankYouViewModel::class.java]

    /**
     * The fragment is passed as the controller's click handler, so it must implement the handler
     * type the controller expects.
     */
    @Provides
    fun providesThankYouPageController(clickHandler: ThankYouFragment) : ThankYouPageController =
        ThankYouPageController(clickHandler)
}
