package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.bottomsheets.CompeteReportQuestionBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector that fills a CompeteReportQuestionBottomSheetFragment's injected fields when
 * inject runs.
 */
public interface CompeteSolutionsFragmentModule_ContributeCompeteReportQuestionBSFragment$CompeteReportQuestionBottomSheetFragmentSubcomponent extends AndroidInjector<CompeteReportQuestionBottomSheetFragment> {}
