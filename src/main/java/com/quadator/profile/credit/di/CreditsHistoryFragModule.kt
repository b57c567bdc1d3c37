/*
 * Supplies the credit history screen's view model from the app factory and a new epoxy controller
 * for each injection.
 */
package com.quadator.profile.credit.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.profile.credit.epoxy.controller.CreditsHistoryController
import com.quadator.profile.credit.fragments.CreditsHistoryFragment
import com.quadator.profile.credit.viewmodel.CreditsHistoryViewModel
import dagger.Module
import dagger.Provides

@Module
class CreditsHistoryFragModule {
    @Provides
    fun providesCreditsHistoryViewModel(fragment: CreditsHistoryFragment,factory: AppViewModelFactory): CreditsHistoryViewModel {
        // The view model is scoped to the fragment's ViewModelStore, so repeated lookups from the
        // same fragment return the same instance until it is cleared.
        return ViewModelProvider(fragment,factory)[CreditsHistoryViewModel::class.java]
    }

    @Provides
    fun providesCreditsHistoryController():CreditsHistoryController{
        return CreditsHistoryController()
    }
}
