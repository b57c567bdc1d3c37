/*
 * Yields a ComboRedirectionViewModel for a SubscriptionComboRedirectionFragment. The stored module
 * receives the fragment together with an AppViewModelFactory. Both come from providers that are
 * queried on every get, in that order, and are then handed to the static helper. The helper calls
 * providesComboRedirectionViewModel and refuses a null view model.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.subscriptions.ui.fragments.SubscriptionComboRedirectionFragment;
import com.quadator.subscriptions.viewModel.ComboRedirectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionComboRedirectionFragmentModule_ProvidesComboRedirectionViewModelFactory implements Factory<ComboRedirectionViewModel> {
  private final SubscriptionComboRedirectionFragmentModule module;

  private final Provider<SubscriptionComboRedirectionFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SubscriptionComboRedirectionFragmentModule_ProvidesComboRedirectionViewModelFactory(
      SubscriptionComboRedirectionFragmentModule module,
      Provider<SubscriptionComboRedirectionFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ComboRedirectionViewModel get() {
    // The fragment is resolved before the AppViewModelFactory. Neither is held by this class after
    // the call returns, and each call goes back to the module.
    return providesComboRedirectionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ComboRedirectionViewModel providesComboRedirectionViewModel(
      SubscriptionComboRedirectionFragmentModule module,
      SubscriptionComboRedirectionFragment fragment, AppViewModelFactory factory) {
    // How the module combines the fragment and factory is not decided here; this line only
    // forwards them and throws a NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(module.providesComboRedirectionViewModel(fragment, factory));
  }

  public static SubscriptionComboRedirectionFragmentModule_ProvidesComboRedirectionViewModelFactory create(SubscriptionComboRedirectionFragmentModule module, Provider<SubscriptionComboRedirectionFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SubscriptionComboRedirectionFragmentModule_ProvidesComboRedirectionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
