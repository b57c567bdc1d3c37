/*
 * Derives a Context from the AadDoubtSolutionFragment. get() asks the fragment provider for an
 * instance, and DoubtSolutionFragModule.provideContext converts it, with a null check on the
 * result.
 */
package com.quadator.askadoubt.di.aadmodules;

import android.content.Context;

import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSolutionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoubtSolutionFragModule_ProvideContextFactory implements Factory<Context> {
  private final DoubtSolutionFragModule module;

  /**
   * Held as a provider rather than an instance, so the fragment is looked up only when get() is
   * called, not when the factory is built.
   */
  private final Provider<AadDoubtSolutionFragment> fragmentProvider;

  public DoubtSolutionFragModule_ProvideContextFactory(DoubtSolutionFragModule module,
      Provider<AadDoubtSolutionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // One fragment lookup and one module call per get().
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(DoubtSolutionFragModule module,
      AadDoubtSolutionFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }

  public static DoubtSolutionFragModule_ProvideContextFactory create(DoubtSolutionFragModule module, Provider<AadDoubtSolutionFragment> fragmentProvider) {
    return new DoubtSolutionFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
