package com.quadator.testfeature.di;

import com.quadator.aimentor.ui.TestPageBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injects a TestPageBottomSheet, a class from the aimentor package.
 */
public interface TestSeriesFragmentModule_ContributeTestBottomSheetFragmentModule$TestPageBottomSheetSubcomponent
    extends AndroidInjector<TestPageBottomSheet> {
}
