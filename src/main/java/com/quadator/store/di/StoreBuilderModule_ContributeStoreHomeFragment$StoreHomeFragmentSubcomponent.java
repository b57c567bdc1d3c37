package com.quadator.store.di;

import com.quadator.store.ui.fragment.StoreHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills the dependencies of a StoreHomeFragment.
 */
public interface StoreBuilderModule_ContributeStoreHomeFragment$StoreHomeFragmentSubcomponent
    extends AndroidInjector<StoreHomeFragment> {
}
