/*
 * Supplies a PracticeHomeViewModel to Dagger by asking PracticeHomeFragmentBuilderModule to build
 * it from a PracticeHomeFragment and an AppViewModelFactory. get() pulls both inputs from their
 * providers and hands them to the static providesViewModel. Callers that already hold both values
 * can call providesViewModel directly and skip the providers.
 */
package com.quadator.practice.di.fragments;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.practice.ui.fragments.PracticeHomeFragment;
import com.quadator.practice.viewmodels.PracticeHomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeHomeFragmentBuilderModule_ProvidesViewModelFactory implements Factory<PracticeHomeViewModel> {
  private final PracticeHomeFragmentBuilderModule module;

  private final Provider<PracticeHomeFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public PracticeHomeFragmentBuilderModule_ProvidesViewModelFactory(
      PracticeHomeFragmentBuilderModule module, Provider<PracticeHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public PracticeHomeViewModel get() {
    // Java evaluates arguments left to right, so the fragment is fetched before the factory.
    // Nothing is cached here, so each call reaches the module again.
    return providesViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static PracticeHomeViewModel providesViewModel(
      PracticeHomeFragmentBuilderModule module, PracticeHomeFragment fragment,
      AppViewModelFactory appViewModelFactory) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // passed on to where it is injected.
    return Preconditions.checkNotNullFromProvides(module.providesViewModel(fragment, appViewModelFactory));
  }

  public static PracticeHomeFragmentBuilderModule_ProvidesViewModelFactory create(PracticeHomeFragmentBuilderModule module, Provider<PracticeHomeFragment> fragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new PracticeHomeFragmentBuilderModule_ProvidesViewModelFactory(module, fragmentProvider, appViewModelFactoryProvider);
  }
}
