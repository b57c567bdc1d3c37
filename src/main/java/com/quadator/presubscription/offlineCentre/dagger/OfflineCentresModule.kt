/*
 * Gives OfflineCentreActivity its OfflineCentreShareViewModel from the app's view model factory,
 * keyed on the activity's ViewModelStore, so repeated injections within the same activity,
 * including after recreation on a configuration change, return one instance.
 */
package com.quadator.presubscription.offlineCentre.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreActivity
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreShareViewModel
import dagger.Module
import dagger.Provides

@Module
class OfflineCentresModule {

    @Provides
    fun providesViewModel(
        activity: OfflineCentreActivity,
        factory: AppViewModelFactory
    ): OfflineCentreShareViewModel {
        return ViewModelProvider(activity, factory)[OfflineCentreShareViewModel::class.java]
    }

}
