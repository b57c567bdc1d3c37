/*
 * Produces a Context from an AadSolutionLanguageSelectionFragment by passing the fragment from its
 * provider to AadSolutionLanguageSelectionModule.provideContext; create() stores only the module
 * and provider.
 */
package com.quadator.askadoubt.di;

import android.content.Context;

import com.quadator.askadoubt.ui.fragments.AadSolutionLanguageSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadSolutionLanguageSelectionModule_ProvideContextFactory implements Factory<Context> {
  private final AadSolutionLanguageSelectionModule module;

  /**
   * Queried once per get(); this factory never keeps the fragment instance it receives.
   */
  private final Provider<AadSolutionLanguageSelectionFragment> fragmentProvider;

  public AadSolutionLanguageSelectionModule_ProvideContextFactory(
      AadSolutionLanguageSelectionModule module,
      Provider<AadSolutionLanguageSelectionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(AadSolutionLanguageSelectionModule module,
      AadSolutionLanguageSelectionFragment fragment) {
    // A null Context from the module causes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }

  public static AadSolutionLanguageSelectionModule_ProvideContextFactory create(AadSolutionLanguageSelectionModule module, Provider<AadSolutionLanguageSelectionFragment> fragmentProvider) {
    return new AadSolutionLanguageSelectionModule_ProvideContextFactory(module, fragmentProvider);
  }
}
