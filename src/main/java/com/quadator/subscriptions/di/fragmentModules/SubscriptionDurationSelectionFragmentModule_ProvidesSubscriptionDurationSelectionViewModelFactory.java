/*
 * Supplies a SubscriptionDurationSelectionViewModel for a SubscriptionDurationSelectionFragment.
 * The module and two providers, one for the fragment and one for AppViewModelFactory, are stored
 * at construction without being queried. On get the fragment is resolved first, then the factory,
 * and both go to the static helper. The helper calls
 * providesSubscriptionDurationSelectionViewModel and throws if the result is null.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.subscriptions.ui.fragments.SubscriptionDurationSelectionFragment;
import com.quadator.subscriptions.viewModel.SubscriptionDurationSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionDurationSelectionViewModelFactory implements Factory<SubscriptionDurationSelectionViewModel> {
  private final SubscriptionDurationSelectionFragmentModule module;

  private final Provider<SubscriptionDurationSelectionFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionDurationSelectionViewModelFactory(
      SubscriptionDurationSelectionFragmentModule module,
      Provider<SubscriptionDurationSelectionFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    // The three stored references are final and set only here, so a factory instance always serves
    // the same module and providers.
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SubscriptionDurationSelectionViewModel get() {
    // If fragmentProvider throws, factoryProvider is never asked, because Java evaluates the
    // arguments left to right.
    return providesSubscriptionDurationSelectionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SubscriptionDurationSelectionViewModel providesSubscriptionDurationSelectionViewModel(
      SubscriptionDurationSelectionFragmentModule module,
      SubscriptionDurationSelectionFragment fragment, AppViewModelFactory factory) {
    // The module decides how the fragment and the AppViewModelFactory combine into the view model.
    // This line forwards them in that order and rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionDurationSelectionViewModel(fragment, factory));
  }

  public static SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionDurationSelectionViewModelFactory create(SubscriptionDurationSelectionFragmentModule module, Provider<SubscriptionDurationSelectionFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionDurationSelectionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
