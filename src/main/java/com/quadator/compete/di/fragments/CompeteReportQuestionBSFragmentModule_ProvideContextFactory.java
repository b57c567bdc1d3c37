/*
 * Derives a Context from CompeteReportQuestionBottomSheetFragment through
 * CompeteReportQuestionBSFragmentModule and offers it as a Factory<Context>. get() resolves the
 * bottom-sheet fragment and hands it to the static provideContext. That method throws rather than
 * return a null from the module. The controller factory for the same module takes a
 * Provider<Context>, which this class can satisfy.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.bottomsheets.CompeteReportQuestionBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteReportQuestionBSFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final CompeteReportQuestionBSFragmentModule module;

  private final Provider<CompeteReportQuestionBottomSheetFragment> fragmentProvider;

  public CompeteReportQuestionBSFragmentModule_ProvideContextFactory(
      CompeteReportQuestionBSFragmentModule module,
      Provider<CompeteReportQuestionBottomSheetFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The lookup happens on every call, so nothing here outlives a single get().
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(CompeteReportQuestionBSFragmentModule instance,
      CompeteReportQuestionBottomSheetFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static CompeteReportQuestionBSFragmentModule_ProvideContextFactory create(CompeteReportQuestionBSFragmentModule module, Provider<CompeteReportQuestionBottomSheetFragment> fragmentProvider) {
    return new CompeteReportQuestionBSFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
