package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.TestSeriesListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a TestSeriesListFragment, which receives its Context and list controller.
 */
public interface TestSeriesFragmentModule_ContributeTestSeriesListFragment$TestSeriesListFragmentSubcomponent
    extends AndroidInjector<TestSeriesListFragment> {
}
