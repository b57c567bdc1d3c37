package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.GtpTestSeriesActivity;

import dagger.android.AndroidInjector;

public interface TestSeriesModule_ContributesGtpTestSeriesActivity$GtpTestSeriesActivitySubcomponent
    extends AndroidInjector<GtpTestSeriesActivity> {
}
