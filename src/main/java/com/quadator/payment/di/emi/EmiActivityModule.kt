/*
 * Provides EmiActivity's EmiLandingViewModel through the app's view model factory.
 */
package com.quadator.payment.di.emi

import androidx.lifecycle.ViewModelProvider
import dagger.Provides
import dagger.Module
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.activity.EmiActivity
import com.quadator.payment.viewModel.EmiLandingViewModel

@Module
class EmiActivityModule {
    @Provides
    fun provideEmiLandingViewModel (emiActivity: EmiActivity,
                                    factory: AppViewModelFactory): EmiLandingViewModel {
        // Owned by the activity, so any caller that asks a ViewModelProvider keyed to this same
        // activity gets the same instance.
        return ViewModelProvider(emiActivity, factory)[EmiLandingViewModel::class.java]
    }
}
