/*
 * Supplies a PreSubscriptionViewModel by taking a PreSubscriptionHomeFragment and an
 * AppViewModelFactory from their providers and passing them to
 * PreSubscriptionFragmentModule.providesPreSubscriptionViewModel. How the fragment and the factory
 * are combined is decided by the module, not here. This class only stores providers, forwards the
 * resolved values and checks the result for null.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionHomeFragment;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionViewModel;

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
    // Both providers are queried on every call, fragment first, so the view model is built from
    // whatever fragment the provider returns at that moment.
    return providesPreSubscriptionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PreSubscriptionFragmentModule_ProvidesPreSubscriptionViewModelFactory create(
      PreSubscriptionFragmentModule module,
      Provider<PreSubscriptionHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new PreSubscriptionFragmentModule_ProvidesPreSubscriptionViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static PreSubscriptionViewModel providesPreSubscriptionViewModel(
      PreSubscriptionFragmentModule instance, PreSubscriptionHomeFragment fragment,
      AppViewModelFactory factory) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPreSubscriptionViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
