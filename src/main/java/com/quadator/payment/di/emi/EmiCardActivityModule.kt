/*
 * Supplies EmiCardActivity with an EmiCardViewModel built by the app's view model factory.
 */
package com.quadator.payment.di.emi

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.activity.EmiCardActivity
import com.quadator.payment.viewModel.EmiCardViewModel
import dagger.Provides
import dagger.Module

@Module
class EmiCardActivityModule {

    @Provides
    fun providesCardViewModel(emiCardActivity: EmiCardActivity,
                              factory: AppViewModelFactory): EmiCardViewModel {
        // Repeated injections within one EmiCardActivity return the same model, which is kept
        // across configuration changes until the activity finishes.
        return ViewModelProvider(emiCardActivity, factory)[EmiCardViewModel::class.java]
    }
}
