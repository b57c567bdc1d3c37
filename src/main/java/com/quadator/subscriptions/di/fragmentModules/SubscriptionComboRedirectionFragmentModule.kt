/*
 * Dagger module that gives the combo redirection fragment its ComboRedirectionViewModel.
 * ViewModelProvider keyed on the fragment returns the instance already held for that fragment. It
 * creates one through the app's factory only when none exists.
 */
package com.quadator.subscriptions.di.fragmentModules

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.subscriptions.ui.fragments.SubscriptionComboRedirectionFragment
import com.quadator.subscriptions.viewModel.ComboRedirectionViewModel
import dagger.Provides
import dagger.Module

@Module
class SubscriptionComboRedirectionFragmentModule {

    @Provides
    fun providesComboRedirectionViewModel(
        fragment: SubscriptionComboRedirectionFragment,
        factory: AppViewModelFactory
    ): ComboRedirectionViewModel = ViewModelProvider(fragment, factory)[ComboRedirectionViewModel::class.java]
}
