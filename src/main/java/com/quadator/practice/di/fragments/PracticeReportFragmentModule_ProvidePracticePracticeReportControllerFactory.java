/*
 * Supplies a PracticeReportController by feeding a Context from its provider into
 * PracticeReportFragmentModule.providePracticePracticeReportController. get() is the path Dagger
 * uses. The static method of the same name takes the Context directly, and create() only wraps the
 * constructor.
 */
package com.quadator.practice.di.fragments;

import android.content.Context;

import com.quadator.practice.epoxy.controller.PracticeReportController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeReportFragmentModule_ProvidePracticePracticeReportControllerFactory implements Factory<PracticeReportController> {
  private final PracticeReportFragmentModule module;

  /**
   * Only read inside get(), so the Context is requested once per controller request, not when this
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  public PracticeReportFragmentModule_ProvidePracticePracticeReportControllerFactory(
      PracticeReportFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PracticeReportController get() {
    return providePracticePracticeReportController(module, contextProvider.get());
  }

  public static PracticeReportController providePracticePracticeReportController(
      PracticeReportFragmentModule module, Context context) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePracticePracticeReportController(context));
  }

  public static PracticeReportFragmentModule_ProvidePracticePracticeReportControllerFactory create(PracticeReportFragmentModule module, Provider<Context> contextProvider) {
    return new PracticeReportFragmentModule_ProvidePracticePracticeReportControllerFactory(module, contextProvider);
  }
}
