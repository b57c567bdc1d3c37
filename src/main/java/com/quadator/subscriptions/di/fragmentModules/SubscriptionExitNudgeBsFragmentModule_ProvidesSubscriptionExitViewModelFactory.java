/*
 * Supplies a SubscriptionExitViewModel tied to a SubscriptionExitNudgeBs. The module is stored
 * with a provider for that SubscriptionExitNudgeBs, held in the field named fragmentProvider, and
 * a provider for AppViewModelFactory. get resolves both, the SubscriptionExitNudgeBs first. It
 * then calls the static helper, which delegates to providesSubscriptionExitViewModel and rejects
 * null.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.subscriptions.ui.bottomSheets.SubscriptionExitNudgeBs;
import com.quadator.subscriptions.viewModel.SubscriptionExitViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionExitNudgeBsFragmentModule_ProvidesSubscriptionExitViewModelFactory implements Factory<SubscriptionExitViewModel> {
  private final SubscriptionExitNudgeBsFragmentModule module;

  private final Provider<SubscriptionExitNudgeBs> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SubscriptionExitNudgeBsFragmentModule_ProvidesSubscriptionExitViewModelFactory(
      SubscriptionExitNudgeBsFragmentModule module,
      Provider<SubscriptionExitNudgeBs> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SubscriptionExitViewModel get() {
    // Both dependencies are resolved at call time, so each request reflects what the providers
    // supply at that moment.
    return providesSubscriptionExitViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SubscriptionExitViewModel providesSubscriptionExitViewModel(
      SubscriptionExitNudgeBsFragmentModule module, SubscriptionExitNudgeBs fragment,
      AppViewModelFactory factory) {
    // The SubscriptionExitNudgeBs and the factory reach the module in this order; a null view
    // model triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionExitViewModel(fragment, factory));
  }

  public static SubscriptionExitNudgeBsFragmentModule_ProvidesSubscriptionExitViewModelFactory create(SubscriptionExitNudgeBsFragmentModule module, Provider<SubscriptionExitNudgeBs> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    // create only wraps the constructor; it resolves nothing and accepts null arguments until get
    // is called.
    return new SubscriptionExitNudgeBsFragmentModule_ProvidesSubscriptionExitViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
