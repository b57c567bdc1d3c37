package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.TestSeriesLanguageFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a TestSeriesLanguageFragment, which receives the language epoxy controller.
 */
public interface TestSeriesFragmentModule_ContributeTestSeriesLanguageFragment$TestSeriesLanguageFragmentSubcomponent
    extends AndroidInjector<TestSeriesLanguageFragment> {
}
