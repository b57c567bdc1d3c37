/*
 * Supplies a PracticeSolutionViewModel by passing a PracticeSolutionFragment and an
 * AppViewModelFactory to PracticeSolutionFragmentModule.providesPracticeSolutionViewModel. Both
 * inputs sit behind providers and are resolved only when get() runs. They are then handed to the
 * static method, which makes the module call and checks the result for null. The static create
 * method only wraps the constructor.
 */
package com.quadator.practice.di.fragments;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.practice.ui.fragments.PracticeSolutionFragment;
import com.quadator.practice.viewmodels.PracticeSolutionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeSolutionFragmentModule_ProvidesPracticeSolutionViewModelFactory implements Factory<PracticeSolutionViewModel> {
  private final PracticeSolutionFragmentModule module;

  private final Provider<PracticeSolutionFragment> fragmentProvider;

  /**
   * Resolved after the fragment in get(), because Java evaluates call arguments left to right.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public PracticeSolutionFragmentModule_ProvidesPracticeSolutionViewModelFactory(
      PracticeSolutionFragmentModule module,
      Provider<PracticeSolutionFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PracticeSolutionViewModel get() {
    return providesPracticeSolutionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PracticeSolutionViewModel providesPracticeSolutionViewModel(
      PracticeSolutionFragmentModule module, PracticeSolutionFragment fragment,
      AppViewModelFactory factory) {
    // A null view model from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesPracticeSolutionViewModel(fragment, factory));
  }

  public static PracticeSolutionFragmentModule_ProvidesPracticeSolutionViewModelFactory create(PracticeSolutionFragmentModule module, Provider<PracticeSolutionFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PracticeSolutionFragmentModule_ProvidesPracticeSolutionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
