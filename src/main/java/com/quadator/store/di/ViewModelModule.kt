package com.quadator.store.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.store.viewModel.StoreHomeViewModel
import com.quadator.store.viewModel.StoreMyPurchaseViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (StoreHomeViewModel, StoreMyPurchaseViewModel: the
 * fragments' builder modules ask the factory for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(StoreHomeViewModel::class)
    internal abstract fun bindStoreHomeViewModel(viewModel: StoreHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StoreMyPurchaseViewModel::class)
    internal abstract fun bindStoreMyPurchaseViewModel(viewModel: StoreMyPurchaseViewModel): ViewModel
}
