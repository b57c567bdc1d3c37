/*
 * Turns a FeedbackOptionsFragment into a Context by calling
 * FeedbackOptionsFragModule.provideContext with the fragment from its provider. The result has the
 * Context type that FeedbackOptionsFragModule_ProvideEpoxyControllerFactory asks for.
 */
package com.quadator.askadoubt.di.aadmodules;

import android.content.Context;

import com.quadator.askadoubt.ui.fragments.doubtsolution.FeedbackOptionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackOptionsFragModule_ProvideContextFactory implements Factory<Context> {
  private final FeedbackOptionsFragModule module;

  /**
   * Read on each get() and not stored afterwards.
   */
  private final Provider<FeedbackOptionsFragment> fragmentProvider;

  public FeedbackOptionsFragModule_ProvideContextFactory(FeedbackOptionsFragModule module,
      Provider<FeedbackOptionsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(FeedbackOptionsFragModule module,
      FeedbackOptionsFragment fragment) {
    // If the module returns null, a NullPointerException is thrown rather than a null Context
    // reaching dependants.
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }

  public static FeedbackOptionsFragModule_ProvideContextFactory create(FeedbackOptionsFragModule module, Provider<FeedbackOptionsFragment> fragmentProvider) {
    return new FeedbackOptionsFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
