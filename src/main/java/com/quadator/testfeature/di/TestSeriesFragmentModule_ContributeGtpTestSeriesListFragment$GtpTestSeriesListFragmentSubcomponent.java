package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.GtpTestSeriesListFragment;

import dagger.android.AndroidInjector;

public interface TestSeriesFragmentModule_ContributeGtpTestSeriesListFragment$GtpTestSeriesListFragmentSubcomponent
    extends AndroidInjector<GtpTestSeriesListFragment> {
}
