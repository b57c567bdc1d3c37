/*
 * Dagger module for StoreMyPurchaseFragment. It gets the view model scoped to the fragment through
 * the shared factory and builds the controller. The controller's click listener is the fragment
 * itself, exposed through the binding below.
 */
package com.quadator.store.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.store.epoxy.controller.StoreMyPurchaseController
import com.quadator.store.interfaces.StoreClickListener
import com.quadator.store.ui.fragment.StoreMyPurchaseFragment
import com.quadator.store.viewModel.StoreMyPurchaseViewModel
import dagger.Provides
import dagger.Module

@Module
class StoreMyPurchaseFragmentBuilderModule {

    @Provides
    fun providesStoreMyPurchaseViewModel(
        fragment: StoreMyPurchaseFragment,
        factory: AppViewModelFactory
    ): StoreMyPurchaseViewModel {
        return ViewModelProvider(
            fragment, factory
        )[StoreMyPurchaseViewModel::class.java]
    }

    @Provides
    fun providesStoreMyPurchaseController(listener: StoreClickListener): StoreMyPurchaseController {
        return StoreMyPurchaseController(listener)
    }

    /**
     * The cast fixes the inferred return type as StoreClickListener, which is the type Dagger
     * binds and the controller provider consumes.
     */
    @Provides
    fun providesStoreMyPurchaseClickListener(fragment: StoreMyPurchaseFragment) = fragment as StoreClickListener
}
