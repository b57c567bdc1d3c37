/*
 * Creates a SubscriptionsTypeSelectionViewModel from two inputs, each pulled from its own provider
 * when get() runs: the SubscriptionTypeSelectionFragment and an AppViewModelFactory. The module's
 * providesSubscriptionTypeSelectionViewModel method combines them, and the static helper wraps
 * that call in a non-null check. Creating the factory does little work. It stores the module and
 * both providers and looks up nothing.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.subscriptions.ui.fragments.SubscriptionTypeSelectionFragment;
import com.quadator.subscriptions.viewModel.SubscriptionsTypeSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionTypeSelectionViewModelFactory implements Factory<SubscriptionsTypeSelectionViewModel> {
  private final SubscriptionTypeSelectionFragmentModule module;

  /**
   * Source of the fragment passed to the module method, looked up only inside get().
   */
  private final Provider<SubscriptionTypeSelectionFragment> fragmentProvider;

  /**
   * Supplies the AppViewModelFactory that is handed to the module method along with the fragment.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionTypeSelectionViewModelFactory(
      SubscriptionTypeSelectionFragmentModule module,
      Provider<SubscriptionTypeSelectionFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SubscriptionsTypeSelectionViewModel get() {
    // The fragment provider is queried before the view-model factory provider, because Java
    // evaluates arguments left to right. If the first throws, the second is never queried.
    return providesSubscriptionTypeSelectionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SubscriptionsTypeSelectionViewModel providesSubscriptionTypeSelectionViewModel(
      SubscriptionTypeSelectionFragmentModule instance,
      SubscriptionTypeSelectionFragment fragment, AppViewModelFactory factory) {
    // A null view model from the module method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionTypeSelectionViewModel(fragment, factory));
  }

  public static SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionTypeSelectionViewModelFactory create(SubscriptionTypeSelectionFragmentModule module, Provider<SubscriptionTypeSelectionFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionTypeSelectionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
