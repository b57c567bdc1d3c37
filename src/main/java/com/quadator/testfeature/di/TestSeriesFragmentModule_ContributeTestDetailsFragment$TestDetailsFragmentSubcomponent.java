package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.fragment.TestDetailsFragment;

import dagger.android.AndroidInjector;

public interface TestSeriesFragmentModule_ContributeTestDetailsFragment$TestDetailsFragmentSubcomponent
  extends AndroidInjector<TestDetailsFragment> {
}
