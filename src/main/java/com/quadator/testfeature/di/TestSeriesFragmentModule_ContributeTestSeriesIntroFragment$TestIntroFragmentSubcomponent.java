package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.TestIntroFragment;

import dagger.android.AndroidInjector;

public interface TestSeriesFragmentModule_ContributeTestSeriesIntroFragment$TestIntroFragmentSubcomponent
    extends AndroidInjector<TestIntroFragment> {
}
