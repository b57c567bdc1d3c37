/*
 * Provides a SeeAllDailyPracticeViewModel by handing a SeeAllDailyPracticeFragment and an
 * AppViewModelFactory to SeeAllDailyPracticeFragmentModule.provideSeeAllPracticeViewModel. The two
 * inputs are resolved from their providers only when get() runs. They are then passed to the
 * static method, which calls the module and checks the result for null. Callers that hold both
 * values can use that static method and skip the providers.
 */
package com.quadator.practice.di.fragments;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.practice.ui.fragments.SeeAllDailyPracticeFragment;
import com.quadator.practice.viewmodels.SeeAllDailyPracticeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeAllDailyPracticeFragmentModule_ProvideSeeAllPracticeViewModelFactory implements Factory<SeeAllDailyPracticeViewModel> {
  private final SeeAllDailyPracticeFragmentModule module;

  private final Provider<SeeAllDailyPracticeFragment> fragmentProvider;

  /**
   * Resolved after the fragment provider in get(), by Java's left-to-right argument order.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public SeeAllDailyPracticeFragmentModule_ProvideSeeAllPracticeViewModelFactory(
      SeeAllDailyPracticeFragmentModule module,
      Provider<SeeAllDailyPracticeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SeeAllDailyPracticeViewModel get() {
    // No result is kept, so each call reaches the module again.
    return provideSeeAllPracticeViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SeeAllDailyPracticeViewModel provideSeeAllPracticeViewModel(
      SeeAllDailyPracticeFragmentModule module, SeeAllDailyPracticeFragment fragment,
      AppViewModelFactory factory) {
    // A null view model from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSeeAllPracticeViewModel(fragment, factory));
  }

  public static SeeAllDailyPracticeFragmentModule_ProvideSeeAllPracticeViewModelFactory create(SeeAllDailyPracticeFragmentModule module, Provider<SeeAllDailyPracticeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SeeAllDailyPracticeFragmentModule_ProvideSeeAllPracticeViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
