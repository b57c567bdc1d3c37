package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.fragment.TestSeriesDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a TestSeriesDetailsFragment, which receives the tab adapter and controllers.
 */
public interface TestSeriesFragmentModule_ContributeTestSeriesDetailsFragmentModule$TestSeriesDetailsFragmentSubcomponent
    extends AndroidInjector<TestSeriesDetailsFragment> {
}
