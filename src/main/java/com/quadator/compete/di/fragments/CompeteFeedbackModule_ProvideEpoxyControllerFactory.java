/*
 * Yields the feedback screen's controller from CompeteFeedbackModule, given a Context obtained on
 * demand. get() asks the Context provider each time. The static provideEpoxyController then calls
 * the module and throws if it returned null, so every request makes a fresh module call.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.epoxy.controller.CompeteFeedbackController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteFeedbackModule_ProvideEpoxyControllerFactory implements Factory<CompeteFeedbackController> {
  private final CompeteFeedbackModule module;

  private final Provider<Context> contextProvider;

  public CompeteFeedbackModule_ProvideEpoxyControllerFactory(CompeteFeedbackModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompeteFeedbackController get() {
    return provideEpoxyController(module, contextProvider.get());
  }

  public static CompeteFeedbackController provideEpoxyController(CompeteFeedbackModule instance,
      Context context) {
    // Being static, this lets a caller that already holds a Context call the module without first
    // building this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context));
  }

  public static CompeteFeedbackModule_ProvideEpoxyControllerFactory create(CompeteFeedbackModule module, Provider<Context> contextProvider) {
    return new CompeteFeedbackModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
