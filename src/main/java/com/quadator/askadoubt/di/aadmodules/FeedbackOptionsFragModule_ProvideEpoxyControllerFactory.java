/*
 * Creates a FeedbackController from a Context. get() pulls the Context from its provider, and the
 * static provideEpoxyController hands it to FeedbackOptionsFragModule, refusing a null controller.
 */
package com.quadator.askadoubt.di.aadmodules;

import android.content.Context;

import com.quadator.askadoubt.epoxy.controllers.FeedbackController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackOptionsFragModule_ProvideEpoxyControllerFactory implements Factory<FeedbackController> {
  private final FeedbackOptionsFragModule module;

  /**
   * The single dependency; each get() calls it once, so every controller is built with whatever
   * Context the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public FeedbackOptionsFragModule_ProvideEpoxyControllerFactory(
      FeedbackOptionsFragModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackController get() {
    return provideEpoxyController(module, contextProvider.get());
  }

  public static FeedbackController provideEpoxyController(FeedbackOptionsFragModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(context));
  }

  public static FeedbackOptionsFragModule_ProvideEpoxyControllerFactory create(FeedbackOptionsFragModule module, Provider<Context> contextProvider) {
    return new FeedbackOptionsFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
