/*
 * Creates a ComboViewModel for a SubscriptionComboSelectionFragment. The module, a fragment
 * provider and an AppViewModelFactory provider are stored at construction. get resolves the
 * fragment, then the factory, and calls the static helper. The helper delegates to the module's
 * providesComboViewModel and turns a null result into an exception.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.subscriptions.ui.fragments.SubscriptionComboSelectionFragment;
import com.quadator.subscriptions.viewModel.ComboViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionComboSelectionFragmentModule_ProvidesComboViewModelFactory implements Factory<ComboViewModel> {
  private final SubscriptionComboSelectionFragmentModule module;

  private final Provider<SubscriptionComboSelectionFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SubscriptionComboSelectionFragmentModule_ProvidesComboViewModelFactory(
      SubscriptionComboSelectionFragmentModule module,
      Provider<SubscriptionComboSelectionFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ComboViewModel get() {
    // Both providers are queried on each call, so the ViewModel comes from whatever fragment and
    // factory they supply at that moment.
    return providesComboViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ComboViewModel providesComboViewModel(
      SubscriptionComboSelectionFragmentModule module, SubscriptionComboSelectionFragment fragment,
      AppViewModelFactory factory) {
    // The static variant serves callers that already have the fragment and factory; the result is
    // guaranteed non-null or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(module.providesComboViewModel(fragment, factory));
  }

  public static SubscriptionComboSelectionFragmentModule_ProvidesComboViewModelFactory create(SubscriptionComboSelectionFragmentModule module, Provider<SubscriptionComboSelectionFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SubscriptionComboSelectionFragmentModule_ProvidesComboViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
