package com.quadator.consumption.setup.addresscapture.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        /**
         * This puts AddressCaptureViewModel into the ViewModel map, keyed by its class, so that
         * AddressCaptureActivityModule can get it from the map-based factory.
         */
        @Provides
        @IntoMap
        @ViewModelKey(AddressCaptureViewModel::class)
        fun provideAddressCaptureViewModel(
            repository: AddressCollectionRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            topologyRepository: TopologyRepository
        ): ViewModel = AddressCaptureViewModel(
            repository, userRepository, commonRepository, sharedPreferenceSingleton, topologyRepository
        )
    }
}
