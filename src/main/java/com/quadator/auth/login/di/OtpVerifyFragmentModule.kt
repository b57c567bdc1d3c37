/*
 * Supplies OtpVerifyViewModel to Dagger. It is created by AppViewModelFactory and scoped to the
 * OtpVerifyFragment it receives.
 */
package com.quadator.auth.login.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.login.ui.fragment.OtpVerifyFragment
import com.quadator.auth.login.viewmodel.OtpVerifyViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class OtpVerifyFragmentModule {

    @Provides
    fun providesMobileInputViewModel(
        fragment: OtpVerifyFragment,
        factory: AppViewModelFactory
    ): OtpVerifyViewModel {
        // Repeated lookups for the same fragment return the instance already held in its
        // ViewModelStore.
        return ViewModelProvider(
            fragment, factory
        ).get(OtpVerifyViewModel::class.java)
    }
}
