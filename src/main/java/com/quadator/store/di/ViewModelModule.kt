package com.quadator.store.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.store.repository.StoreRepository
import com.quadator.store.viewModel.StoreHomeViewModel
import com.quadator.store.viewModel.StoreMyPurchaseViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (StoreHomeViewModel, StoreMyPurchaseViewModel: the
 * fragments' builder modules ask the factory for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(StoreHomeViewModel::class)
        fun provideStoreHomeViewModel(
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            storeRepository: StoreRepository
        ): ViewModel = StoreHomeViewModel(userRepository, commonRepository, storeRepository)

        @Provides
        @IntoMap
        @ViewModelKey(StoreMyPurchaseViewModel::class)
        fun provideStoreMyPurchaseViewModel(
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            storeRepository: StoreRepository
        ): ViewModel = StoreMyPurchaseViewModel(userRepository, commonRepository, storeRepository)
    }
}
