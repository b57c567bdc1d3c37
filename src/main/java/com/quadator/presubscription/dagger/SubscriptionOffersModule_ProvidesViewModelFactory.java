/*
 * Supplies an OffersViewModel by passing the SubscriptionOffersActivity and the
 * AppViewModelFactory to SubscriptionOffersModule.providesViewModel. Each get call resolves both
 * providers again and calls the module anew. A null result raises NullPointerException through the
 * static helper.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.presubscription.viewModel.OffersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionOffersModule_ProvidesViewModelFactory implements Factory<OffersViewModel> {
  private final SubscriptionOffersModule module;

  private final Provider<SubscriptionOffersActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SubscriptionOffersModule_ProvidesViewModelFactory(SubscriptionOffersModule module,
      Provider<SubscriptionOffersActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OffersViewModel get() {
    // The activity is fetched before the view-model factory, matching the module method's
    // parameter order.
    return providesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static OffersViewModel providesViewModel(SubscriptionOffersModule instance,
      SubscriptionOffersActivity activity, AppViewModelFactory factory) {
    // Callable directly with ready-made arguments. The module instance must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(activity, factory));
  }

  /**
   * Stores the providers unchecked, so a null one surfaces only when get is first called.
   */
  public static SubscriptionOffersModule_ProvidesViewModelFactory create(SubscriptionOffersModule module, Provider<SubscriptionOffersActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SubscriptionOffersModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
  }
}
