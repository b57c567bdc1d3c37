package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.activities.TestSeriesDetailActivity;

import dagger.android.AndroidInjector;

public interface TestSeriesModule_ContributesTestSeriesDetailActivity$TestSeriesDetailActivitySubcomponent
    extends AndroidInjector<TestSeriesDetailActivity> {
}
