package com.quadator.devicelimitation.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.devicelimitation.data.DeviceLimitationRepository
import com.quadator.devicelimitation.events.DeviceLimitationEvents
import com.quadator.devicelimitation.viewmodel.DeviceLimitationViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * DeviceLimitationViewModel, which DeviceLimitationActivityModule gets from AppViewModelFactory, in the ViewModel map,
 * keyed by its class.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(DeviceLimitationViewModel::class)
        fun provideDeviceLimitationViewModel(
            deviceLimitationRepository: DeviceLimitationRepository,
            navigationHelper: NavigationInterface,
            events: DeviceLimitationEvents
        ): ViewModel = DeviceLimitationViewModel(deviceLimitationRepository, navigationHelper, events)
    }
}
