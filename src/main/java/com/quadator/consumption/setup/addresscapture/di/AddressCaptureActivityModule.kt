/*
 * Dagger bindings for AddressCaptureActivity: the activity's view model, obtained through a
 * ViewModelProvider, and the analytics event wrapper. The bindings of AddressFragModule are pulled
 * in as well.
 */
package com.quadator.consumption.setup.addresscapture.di

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents
import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureActivity
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import dagger.Module
import dagger.Provides

@Module(includes = [AddressFragModule::class])
class AddressCaptureActivityModule {

    @Provides
    fun provideAddressCaptureViewModel(
        activity: AddressCaptureActivity,
        factory: AppViewModelFactory,
    ): AddressCaptureViewModel {
        // The view model is scoped to the activity's ViewModelStore. Repeated injections within
        // the activity, including after a configuration change, therefore get the same instance
        // rather than a new one.
        return ViewModelProvider(activity, factory).get(AddressCaptureViewModel::class.java)
    }

    @Provides
    fun provideAddressCaptureEvents(analyticsManager: IAnalyticsManager): AddressCaptureEvents {
        return AddressCaptureEvents(analyticsManager)
    }
}
