/*
 * Maps the landing-page fragment to a Context via CompeteLandingPageModule and offers it as a
 * Factory<Context>. get() fetches the fragment and calls the static provideContext. That method
 * throws if the module returns null, so consumers of this binding can rely on a non-null Context.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.fragments.CompeteLandingPageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteLandingPageModule_ProvideContextFactory implements Factory<Context> {
  private final CompeteLandingPageModule module;

  private final Provider<CompeteLandingPageFragment> fragmentProvider;

  public CompeteLandingPageModule_ProvideContextFactory(CompeteLandingPageModule module,
      Provider<CompeteLandingPageFragment> fragmentProvider) {
    this.module = module;
    // The provider is stored, not the fragment itself, so each get() sees whatever the provider
    // returns at that moment.
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(CompeteLandingPageModule instance,
      CompeteLandingPageFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static CompeteLandingPageModule_ProvideContextFactory create(CompeteLandingPageModule module, Provider<CompeteLandingPageFragment> fragmentProvider) {
    return new CompeteLandingPageModule_ProvideContextFactory(module, fragmentProvider);
  }
}
