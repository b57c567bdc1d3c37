package com.quadator.testfeature.di;

import com.quadator.testfeature.test_report.TestReportActivity;

import dagger.android.AndroidInjector;

public interface TestSeriesModule_ContributesTestReportActivity$TestReportActivitySubcomponent extends
  AndroidInjector<TestReportActivity> {
}
