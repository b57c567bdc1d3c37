package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.TestSeriesActivity;

import dagger.android.AndroidInjector;

public interface TestSeriesModule_ContributesTestSeriesActivity$TestSeriesActivitySubcomponent
    extends AndroidInjector<TestSeriesActivity> {
}
