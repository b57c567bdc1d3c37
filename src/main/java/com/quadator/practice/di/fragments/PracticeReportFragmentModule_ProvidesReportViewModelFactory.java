/*
 * Provides a ReportViewModel by handing a ReportBottomSheetFragment and an AppViewModelFactory to
 * PracticeReportFragmentModule.providesReportViewModel. The fragment and the factory come from
 * separate providers and are resolved only when get() runs. How the two are combined into the view
 * model is decided in the module method.
 */
package com.quadator.practice.di.fragments;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.practice.ui.bottomsheet.report.ReportBottomSheetFragment;
import com.quadator.practice.ui.bottomsheet.report.ReportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeReportFragmentModule_ProvidesReportViewModelFactory implements Factory<ReportViewModel> {
  private final PracticeReportFragmentModule module;

  private final Provider<ReportBottomSheetFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PracticeReportFragmentModule_ProvidesReportViewModelFactory(
      PracticeReportFragmentModule module,
      Provider<ReportBottomSheetFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReportViewModel get() {
    // Arguments are evaluated left to right, so the fragment provider is asked before the factory
    // provider. Each call goes back to the module.
    return providesReportViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ReportViewModel providesReportViewModel(PracticeReportFragmentModule module,
      ReportBottomSheetFragment fragment, AppViewModelFactory factory) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(module.providesReportViewModel(fragment, factory));
  }

  public static PracticeReportFragmentModule_ProvidesReportViewModelFactory create(PracticeReportFragmentModule module, Provider<ReportBottomSheetFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PracticeReportFragmentModule_ProvidesReportViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
