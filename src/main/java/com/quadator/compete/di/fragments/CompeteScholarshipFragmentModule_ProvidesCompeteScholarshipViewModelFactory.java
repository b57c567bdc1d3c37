/*
 * Yields the scholarship view model by giving CompeteScholarshipFragmentModule the scholarship
 * fragment and an AppViewModelFactory. get() resolves both providers, fragment first, then goes
 * through the static providesCompeteScholarshipViewModel, which calls the module and refuses a
 * null result. The static helper lets a caller that already holds the fragment and factory get the
 * view model without constructing this class. create() only wraps the constructor.
 */
package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.fragments.CompeteScholarshipFragment;
import com.quadator.compete.viewmodels.CompeteScholarshipViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteScholarshipFragmentModule_ProvidesCompeteScholarshipViewModelFactory implements Factory<CompeteScholarshipViewModel> {
  private final CompeteScholarshipFragmentModule module;

  private final Provider<CompeteScholarshipFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteScholarshipFragmentModule_ProvidesCompeteScholarshipViewModelFactory(
      CompeteScholarshipFragmentModule module,
      Provider<CompeteScholarshipFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteScholarshipViewModel get() {
    return providesCompeteScholarshipViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CompeteScholarshipViewModel providesCompeteScholarshipViewModel(
      CompeteScholarshipFragmentModule instance, CompeteScholarshipFragment fragment,
      AppViewModelFactory factory) {
    // Neither input is null-checked here; if the module returns null, a NullPointerException is
    // thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesCompeteScholarshipViewModel(fragment, factory));
  }

  public static CompeteScholarshipFragmentModule_ProvidesCompeteScholarshipViewModelFactory create(CompeteScholarshipFragmentModule module, Provider<CompeteScholarshipFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteScholarshipFragmentModule_ProvidesCompeteScholarshipViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
