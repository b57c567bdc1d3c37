/*
 * Supplies a SeeAllTestViewModel by handing the SeeAllTestFragment and an AppViewModelFactory,
 * each read from a provider, to the module's provideSeeAllTestViewModel. The factory keeps no view
 * model between calls. The module method alone decides whether a call returns a new or an existing
 * instance.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.SeeAllTestFragment;
import com.quadator.batch.viewModel.SeeAllTestViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeAllTestFragmentModule_ProvideSeeAllTestViewModelFactory implements Factory<SeeAllTestViewModel> {
  private final SeeAllTestFragmentModule module;

  /**
   * Read only inside get(), so the fragment must be available when injection runs, not when the
   * factory is built.
   */
  private final Provider<SeeAllTestFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SeeAllTestFragmentModule_ProvideSeeAllTestViewModelFactory(
      SeeAllTestFragmentModule module, Provider<SeeAllTestFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SeeAllTestViewModel get() {
    return provideSeeAllTestViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SeeAllTestViewModel provideSeeAllTestViewModel(SeeAllTestFragmentModule instance,
      SeeAllTestFragment fragment, AppViewModelFactory factory) {
    // A null view model throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSeeAllTestViewModel(fragment, factory));
  }

  public static SeeAllTestFragmentModule_ProvideSeeAllTestViewModelFactory create(SeeAllTestFragmentModule module, Provider<SeeAllTestFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SeeAllTestFragmentModule_ProvideSeeAllTestViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
