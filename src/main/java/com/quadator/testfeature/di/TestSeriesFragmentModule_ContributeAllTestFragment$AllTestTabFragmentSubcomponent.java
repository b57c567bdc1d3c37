package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.AllTestTabFragment;

import dagger.android.AndroidInjector;

public interface TestSeriesFragmentModule_ContributeAllTestFragment$AllTestTabFragmentSubcomponent
    extends AndroidInjector<AllTestTabFragment> {
}
