/*
 * Gives CardActivity's dependents a CardViewModel created through the app's view model factory.
 */
package com.quadator.payment.di.card

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.activity.CardActivity
import com.quadator.payment.viewModel.CardViewModel
import dagger.Provides
import dagger.Module

@Module
class CardActivityModule {

    @Provides
    fun providesCardViewModel(
        activity: CardActivity,
        factory: AppViewModelFactory
    ): CardViewModel {
        // Keyed to the activity's store, so every call returns the same CardViewModel for that
        // activity, and it survives configuration changes.
        return ViewModelProvider(activity, factory)[CardViewModel::class.java]
    }
}
