/*
 * Obtains the PreSubscriptionViewModel for the home fragment by giving the module both the
 * fragment and the app-wide AppViewModelFactory.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.PreSubscriptionHomeFragment;
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFragmentModule_ProvidesPreSubscriptionViewModelFactory implements Factory<PreSubscriptionViewModel> {
  private final PreSubscriptionFragmentModule module;

  private final Provider<PreSubscriptionHomeFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PreSubscriptionFragmentModule_ProvidesPreSubscriptionViewModelFactory(
      PreSubscriptionFragmentModule module,
      Provider<PreSubscriptionHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PreSubscriptionViewModel get() {
    // The fragment is resolved before the factory, and both are fetched on every call. The module
    // decides how they combine into the view model, so this class never caches one.
    return providesPreSubscriptionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Usable without a factory instance when the fragment and the AppViewModelFactory are already at
   * hand. A null view model from the module throws a NullPointerException.
   */
  public static PreSubscriptionViewModel providesPreSubscriptionViewModel(
      PreSubscriptionFragmentModule module, PreSubscriptionHomeFragment fragment,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.providesPreSubscriptionViewModel(fragment, factory));
  }

  /**
   * Static entry point that takes the constructor's three arguments in the same order.
   */
  public static PreSubscriptionFragmentModule_ProvidesPreSubscriptionViewModelFactory create(PreSubscriptionFragmentModule module, Provider<PreSubscriptionHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PreSubscriptionFragmentModule_ProvidesPreSubscriptionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
