/*
 * Supplies the visit-booking fragment with its OfflineCentreBookVisitViewModel, built by the app's
 * view model factory and held in the fragment's ViewModelStore, so injecting again after a
 * configuration change returns the same instance.
 */
package com.quadator.presubscription.offlineCentre.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreBookAVisitFragment
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreBookVisitViewModel
import dagger.Module
import dagger.Provides

@Module
class OfflineCentreBookAVisitFragmentModule {

    @Provides
    fun provideOfflineCentreBookVisitViewModel(
        fragment: OfflineCentreBookAVisitFragment,
        factory: AppViewModelFactory
    ): OfflineCentreBookVisitViewModel {
        return ViewModelProvider(
            fragment,
            factory
        )[OfflineCentreBookVisitViewModel::class.java]
    }
}
