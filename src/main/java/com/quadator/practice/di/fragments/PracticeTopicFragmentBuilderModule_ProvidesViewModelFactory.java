/*
 * Supplies a PracticeTopicViewModel by giving a PracticeTopicFragment and an AppViewModelFactory
 * to PracticeTopicFragmentBuilderModule.providesViewModel. Both come from providers that are read
 * only when get() runs. The static providesViewModel makes the module call and its null check, so
 * callers with both values in hand can skip the providers.
 */
package com.quadator.practice.di.fragments;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.practice.ui.fragments.PracticeTopicFragment;
import com.quadator.practice.viewmodels.PracticeTopicViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeTopicFragmentBuilderModule_ProvidesViewModelFactory implements Factory<PracticeTopicViewModel> {
  private final PracticeTopicFragmentBuilderModule module;

  private final Provider<PracticeTopicFragment> fragmentProvider;

  /**
   * Read after the fragment provider in get(), following Java's left-to-right argument order.
   */
  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public PracticeTopicFragmentBuilderModule_ProvidesViewModelFactory(
      PracticeTopicFragmentBuilderModule module,
      Provider<PracticeTopicFragment> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public PracticeTopicViewModel get() {
    // No instance is held here, so every call goes through the module method again.
    return providesViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static PracticeTopicViewModel providesViewModel(
      PracticeTopicFragmentBuilderModule module, PracticeTopicFragment fragment,
      AppViewModelFactory appViewModelFactory) {
    // A null view model raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.providesViewModel(fragment, appViewModelFactory));
  }

  public static PracticeTopicFragmentBuilderModule_ProvidesViewModelFactory create(PracticeTopicFragmentBuilderModule module, Provider<PracticeTopicFragment> fragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new PracticeTopicFragmentBuilderModule_ProvidesViewModelFactory(module, fragmentProvider, appViewModelFactoryProvider);
  }
}
