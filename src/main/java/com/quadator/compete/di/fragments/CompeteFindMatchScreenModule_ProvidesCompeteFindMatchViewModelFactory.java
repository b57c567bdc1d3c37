/*
 * Produces the find-match view model by giving the module both the fragment and an
 * AppViewModelFactory, then null-checking what comes back. On every get() the two providers are
 * resolved in argument order, fragment first. Nothing is kept between calls, so whether the same
 * view model comes back depends wholly on the module method. create() and the constructor only
 * capture the module and the providers.
 */
package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.CompeteFindMatchFragment;
import com.quadator.compete.viewmodels.CompeteFindMatchViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteFindMatchScreenModule_ProvidesCompeteFindMatchViewModelFactory implements Factory<CompeteFindMatchViewModel> {
  private final CompeteFindMatchScreenModule module;

  private final Provider<CompeteFindMatchFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteFindMatchScreenModule_ProvidesCompeteFindMatchViewModelFactory(
      CompeteFindMatchScreenModule module,
      Provider<CompeteFindMatchFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteFindMatchViewModel get() {
    // If either provider throws, the module is never called. A null from either provider is passed
    // on unchecked; only the module's result is checked.
    return providesCompeteFindMatchViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CompeteFindMatchViewModel providesCompeteFindMatchViewModel(
      CompeteFindMatchScreenModule instance, CompeteFindMatchFragment fragment,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesCompeteFindMatchViewModel(fragment, factory));
  }

  public static CompeteFindMatchScreenModule_ProvidesCompeteFindMatchViewModelFactory create(CompeteFindMatchScreenModule module, Provider<CompeteFindMatchFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteFindMatchScreenModule_ProvidesCompeteFindMatchViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
