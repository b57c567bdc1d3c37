package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.bottomsheet.TestDetailsBottomSheet;

import dagger.android.AndroidInjector;

public interface TestSeriesFragmentModule_ContributeTestDetailsBottomSheetFragment$TestDetailsBottomSheetSubcomponent extends
    AndroidInjector<TestDetailsBottomSheet> {
}
