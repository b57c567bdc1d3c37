package com.quadator.testfeature.di;

import com.quadator.testfeature.test_report.TestReportFragment;

import dagger.android.AndroidInjector;

/**
 * Injects one TestReportFragment. It adds no members beyond AndroidInjector.
 */
public interface TestReportActivityBuilderModule_ContributeTestReportFragment$TestReportFragmentSubcomponent extends AndroidInjector<TestReportFragment> {
}
