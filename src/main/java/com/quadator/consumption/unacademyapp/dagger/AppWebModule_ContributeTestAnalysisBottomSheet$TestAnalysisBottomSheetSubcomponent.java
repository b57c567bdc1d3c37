package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.aimentor.ui.TestAnalysisBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injects members into the TestAnalysisBottomSheet passed to inject().
 */
public interface AppWebModule_ContributeTestAnalysisBottomSheet$TestAnalysisBottomSheetSubcomponent extends AndroidInjector<TestAnalysisBottomSheet> {
}
