/*
 * Exposes a Context for the rating fragment through CompeteRatingFragmentModule as a
 * Factory<Context>. get() reads the fragment from its provider and forwards it to the static
 * provideContext. That method calls the module and throws on a null return, so this binding never
 * yields null.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.fragments.CompeteRatingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteRatingFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final CompeteRatingFragmentModule module;

  private final Provider<CompeteRatingFragment> fragmentProvider;

  public CompeteRatingFragmentModule_ProvideContextFactory(CompeteRatingFragmentModule module,
      Provider<CompeteRatingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // Each call does a fresh lookup; the factory holds no Context of its own.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(CompeteRatingFragmentModule instance,
      CompeteRatingFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static CompeteRatingFragmentModule_ProvideContextFactory create(CompeteRatingFragmentModule module, Provider<CompeteRatingFragment> fragmentProvider) {
    return new CompeteRatingFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
