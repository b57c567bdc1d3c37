package com.quadator.store.di;

import com.quadator.store.ui.fragment.StoreMyPurchaseFragment;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills the dependencies of a StoreMyPurchaseFragment.
 */
public interface StoreMyPurchaseActivityBuilderModule_ContributeStoreMyPurchaseFragment$StoreMyPurchaseFragmentSubcomponent
    extends AndroidInjector<StoreMyPurchaseFragment> {
}
