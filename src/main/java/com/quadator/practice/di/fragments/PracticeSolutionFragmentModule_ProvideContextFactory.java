/*
 * Produces a Context for the solution screen by passing the PracticeSolutionFragment from its
 * provider to PracticeSolutionFragmentModule.provideContext. The same module's controller provider
 * takes a Context, and its view-model provider takes this fragment type.
 */
package com.quadator.practice.di.fragments;

import android.content.Context;

import com.quadator.practice.ui.fragments.PracticeSolutionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeSolutionFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final PracticeSolutionFragmentModule module;

  private final Provider<PracticeSolutionFragment> fragmentProvider;

  public PracticeSolutionFragmentModule_ProvideContextFactory(
      PracticeSolutionFragmentModule module,
      Provider<PracticeSolutionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched anew on every call, and this class holds no Context between calls.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(PracticeSolutionFragmentModule module,
      PracticeSolutionFragment fragment) {
    // A null Context from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }

  public static PracticeSolutionFragmentModule_ProvideContextFactory create(PracticeSolutionFragmentModule module, Provider<PracticeSolutionFragment> fragmentProvider) {
    return new PracticeSolutionFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
