package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.MyTestTabFragment;

import dagger.android.AndroidInjector;

public interface TestSeriesFragmentModule_ContributeMyTestFragment$MyTestTabFragmentSubcomponent
    extends AndroidInjector<MyTestTabFragment> {
}
