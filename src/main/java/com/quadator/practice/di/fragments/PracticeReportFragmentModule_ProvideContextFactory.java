/*
 * Gives Dagger a Context for the report bottom sheet by passing the ReportBottomSheetFragment from
 * its provider to PracticeReportFragmentModule.provideContext. The same module's report-controller
 * provider takes a Context, and its view-model provider takes this fragment type as well.
 */
package com.quadator.practice.di.fragments;

import android.content.Context;

import com.quadator.practice.ui.bottomsheet.report.ReportBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeReportFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final PracticeReportFragmentModule module;

  private final Provider<ReportBottomSheetFragment> fragmentProvider;

  public PracticeReportFragmentModule_ProvideContextFactory(PracticeReportFragmentModule module,
      Provider<ReportBottomSheetFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is requested afresh on each call, with no caching in this class.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(PracticeReportFragmentModule module,
      ReportBottomSheetFragment fragment) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }

  public static PracticeReportFragmentModule_ProvideContextFactory create(PracticeReportFragmentModule module, Provider<ReportBottomSheetFragment> fragmentProvider) {
    return new PracticeReportFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
