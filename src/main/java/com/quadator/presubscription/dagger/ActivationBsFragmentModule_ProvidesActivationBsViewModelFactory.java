/*
 * Supplies ActivationBsViewModel objects to Dagger. It takes an ActivationBsFragment and an
 * AppViewModelFactory from their providers and passes both to
 * ActivationBsFragmentModule.providesActivationBsViewModel. get() gathers the arguments and
 * forwards them to the static method, which does the module call and the null check. Callers that
 * already hold the arguments can use the static method directly and get the same result.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.ActivationBsFragment;
import com.quadator.presubscription.viewModel.ActivationBsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationBsFragmentModule_ProvidesActivationBsViewModelFactory implements Factory<ActivationBsViewModel> {
  /**
   * Every get() calls into this same module object, so any state the module keeps is shared across
   * calls.
   */
  private final ActivationBsFragmentModule module;

  private final Provider<ActivationBsFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public ActivationBsFragmentModule_ProvidesActivationBsViewModelFactory(
      ActivationBsFragmentModule module, Provider<ActivationBsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ActivationBsViewModel get() {
    // Each call asks both providers again, fragment first and then factory. Nothing is cached in
    // this class.
    return providesActivationBsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ActivationBsViewModel providesActivationBsViewModel(
      ActivationBsFragmentModule instance, ActivationBsFragment fragment,
      AppViewModelFactory factory) {
    // If the module method returns null, a NullPointerException is thrown here, so the null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesActivationBsViewModel(fragment, factory));
  }

  public static ActivationBsFragmentModule_ProvidesActivationBsViewModelFactory create(ActivationBsFragmentModule module, Provider<ActivationBsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ActivationBsFragmentModule_ProvidesActivationBsViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
