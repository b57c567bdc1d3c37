/*
 * Supplies OpenHouseBSViewModel to OpenHouseBSFragment through Dagger.
 */
package com.quadator.openhouse.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.openhouse.fragment.openHouseBS.OpenHouseBSFragment
import com.quadator.openhouse.fragment.openHouseBS.OpenHouseBSViewModel
import dagger.Module
import dagger.Provides

@Module
class OpenHouseBSFragModule {
    @Provides
    fun provideOpenHouseBSViewModel(
        openHouseBSFragment: OpenHouseBSFragment,
        appViewModelFactory: AppViewModelFactory
    ): OpenHouseBSViewModel {
        // ViewModelProvider returns the instance already in the fragment's store if there is one,
        // so AppViewModelFactory creates a new ViewModel only on the first request.
        return ViewModelProvider(openHouseBSFragment, appViewModelFactory).get(
            OpenHouseBSViewModel::class.java)
    }
}
