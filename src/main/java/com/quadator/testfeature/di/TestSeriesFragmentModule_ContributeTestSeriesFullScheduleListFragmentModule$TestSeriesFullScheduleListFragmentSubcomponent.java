package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.fragment.TestSeriesFullScheduleListFragment;

import dagger.android.AndroidInjector;

public interface TestSeriesFragmentModule_ContributeTestSeriesFullScheduleListFragmentModule$TestSeriesFullScheduleListFragmentSubcomponent
    extends AndroidInjector<TestSeriesFullScheduleListFragment> {
}
