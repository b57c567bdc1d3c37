package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.GtpTestSeriesHomeFragment;

import dagger.android.AndroidInjector;

public interface TestSeriesFragmentModule_ContributeGtpTestSeriesHomeFragment$GtpTestSeriesHomeFragmentSubcomponent
    extends AndroidInjector<GtpTestSeriesHomeFragment> {
}
