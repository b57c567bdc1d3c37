package com.quadator.store.di;

import com.quadator.store.ui.activity.StoreMyPurchaseActivity;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills the dependencies of a StoreMyPurchaseActivity.
 */
public interface StoreBuilderModule_ContributeStoreMyPurchaseActivity$StoreMyPurchaseActivitySubcomponent extends AndroidInjector<StoreMyPurchaseActivity> {
}
