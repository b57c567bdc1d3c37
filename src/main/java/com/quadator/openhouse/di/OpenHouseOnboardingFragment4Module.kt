/*
 * Supplies OpenHouseOnboardingViewModel to OpenHouseOnboard4Fragment.
 */
package com.quadator.openhouse.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.openhouse.fragment.OpenHouseOnboard4Fragment
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel
import dagger.Module
import dagger.Provides

@Module
class OpenHouseOnboardingFragment4Module {

    @Provides
    fun provideOpenHouseOnboardingViewModel(
        fragment: OpenHouseOnboard4Fragment,
        factory: AppViewModelFactory
    ): OpenHouseOnboardingViewModel {
        // The provider uses the fragment's own ViewModelStore. This instance is not the one held
        // by OpenHouseOnboardActivity, and it survives configuration changes of the fragment.
        return ViewModelProvider(fragment, factory).get(OpenHouseOnboardingViewModel::class.java)
    }
}
