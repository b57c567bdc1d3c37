/*
 * Creates the report-question controller from a Context via CompeteReportQuestionBSFragmentModule.
 * get() requests the Context, and the static provideCompeteReportQuestionBSController passes it to
 * the module, turning a null return into an exception. The context factory for
 * CompeteReportQuestionBottomSheetFragment in this package is a Factory<Context>, so it matches
 * the provider this class takes.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.epoxy.controller.CompeteReportQuestionBSController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteReportQuestionBSFragmentModule_ProvideCompeteReportQuestionBSControllerFactory implements Factory<CompeteReportQuestionBSController> {
  private final CompeteReportQuestionBSFragmentModule module;

  private final Provider<Context> contextProvider;

  public CompeteReportQuestionBSFragmentModule_ProvideCompeteReportQuestionBSControllerFactory(
      CompeteReportQuestionBSFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompeteReportQuestionBSController get() {
    return provideCompeteReportQuestionBSController(module, contextProvider.get());
  }

  public static CompeteReportQuestionBSController provideCompeteReportQuestionBSController(
      CompeteReportQuestionBSFragmentModule instance, Context context) {
    // Only the module's output is null-checked; the Context is forwarded as given.
    return Preconditions.checkNotNullFromProvides(instance.provideCompeteReportQuestionBSController(context));
  }

  public static CompeteReportQuestionBSFragmentModule_ProvideCompeteReportQuestionBSControllerFactory create(CompeteReportQuestionBSFragmentModule module, Provider<Context> contextProvider) {
    return new CompeteReportQuestionBSFragmentModule_ProvideCompeteReportQuestionBSControllerFactory(module, contextProvider);
  }
}
