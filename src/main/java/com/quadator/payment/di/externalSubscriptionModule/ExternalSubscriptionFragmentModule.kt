/*
 * Supplies ExternalSubscriptionFragment with an ExternalSubscriptionViewModel from the app's view
 * model factory.
 */
package com.quadator.payment.di.externalSubscriptionModule

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.fragment.ExternalSubscriptionFragment
import com.quadator.payment.viewModel.ExternalSubscriptionViewModel
import dagger.Provides
import dagger.Module

@Module
class ExternalSubscriptionFragmentModule {

    @Provides
    fun providesExternalSubscriptionViewModel(
        fragment: ExternalSubscriptionFragment,
        factory: AppViewModelFactory
    ): ExternalSubscriptionViewModel {
        // The fragment is the store owner, so the model lives as long as this fragment's store and
        // is cleared along with it.
        return ViewModelProvider(
            fragment,
            factory
        )[ExternalSubscriptionViewModel::class.java]
    }
}
