/*
 * Creates the report list controller from a Context supplied by a provider, delegating
 * construction to the question report module.
 */
package com.quadator.saved.dagger;

import android.content.Context;

import com.quadator.saved.epoxy.controller.ReportController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionReportFragModule_ProvideEpoxyControllerFactory implements Factory<ReportController> {
  private final QuestionReportFragModule module;

  private final Provider<Context> contextProvider;

  public QuestionReportFragModule_ProvideEpoxyControllerFactory(QuestionReportFragModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportController get() {
    // The context is fetched from its provider at each get(), so whichever Context binding the
    // graph supplies at that moment is used.
    return provideEpoxyController(module, contextProvider.get());
  }

  public static ReportController provideEpoxyController(QuestionReportFragModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException here instead of a null controller
    // further down the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context));
  }

  public static QuestionReportFragModule_ProvideEpoxyControllerFactory create(QuestionReportFragModule module, Provider<Context> contextProvider) {
    return new QuestionReportFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
