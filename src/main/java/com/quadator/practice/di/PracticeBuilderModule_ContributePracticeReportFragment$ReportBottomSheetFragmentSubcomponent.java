package com.quadator.practice.di;

import com.quadator.practice.ui.bottomsheet.report.ReportBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a ReportBottomSheetFragment instance; adds nothing beyond AndroidInjector.
 */
public interface PracticeBuilderModule_ContributePracticeReportFragment$ReportBottomSheetFragmentSubcomponent extends AndroidInjector<ReportBottomSheetFragment> {}
