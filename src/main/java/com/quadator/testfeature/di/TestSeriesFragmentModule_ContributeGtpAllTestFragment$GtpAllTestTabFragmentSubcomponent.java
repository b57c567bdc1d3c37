package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.GtpAllTestTabFragment;

import dagger.android.AndroidInjector;

public interface TestSeriesFragmentModule_ContributeGtpAllTestFragment$GtpAllTestTabFragmentSubcomponent
    extends AndroidInjector<GtpAllTestTabFragment> {
}
