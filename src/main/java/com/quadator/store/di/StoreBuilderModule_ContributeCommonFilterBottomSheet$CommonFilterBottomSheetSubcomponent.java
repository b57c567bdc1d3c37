package com.quadator.store.di;

import com.quadator.store.ui.bottomSheets.CommonFilterBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills the dependencies of a CommonFilterBottomSheet.
 */
public interface StoreBuilderModule_ContributeCommonFilterBottomSheet$CommonFilterBottomSheetSubcomponent extends AndroidInjector<CommonFilterBottomSheet> {
}
