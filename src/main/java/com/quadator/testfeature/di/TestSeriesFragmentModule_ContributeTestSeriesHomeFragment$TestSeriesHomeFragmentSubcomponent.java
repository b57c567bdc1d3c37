package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.TestSeriesHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a TestSeriesHomeFragment, which receives the TestSeriesTabAdapter binding.
 */
public interface TestSeriesFragmentModule_ContributeTestSeriesHomeFragment$TestSeriesHomeFragmentSubcomponent
    extends AndroidInjector<TestSeriesHomeFragment> {
}
