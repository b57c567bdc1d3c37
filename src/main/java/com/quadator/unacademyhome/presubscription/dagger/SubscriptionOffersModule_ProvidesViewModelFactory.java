/*
 * Provides the OffersViewModel for a SubscriptionOffersActivity. get() resolves the activity and
 * then an AppViewModelFactory. The static providesViewModel asks the module to build the view
 * model from them and returns it only after a null check.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel;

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
    return providesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static SubscriptionOffersModule_ProvidesViewModelFactory create(
      SubscriptionOffersModule module, Provider<SubscriptionOffersActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new SubscriptionOffersModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static OffersViewModel providesViewModel(SubscriptionOffersModule instance,
      SubscriptionOffersActivity activity, AppViewModelFactory factory) {
    OffersViewModel model = instance.providesViewModel(activity, factory);
    // If the module returns null, this throws a NullPointerException with the given message, so
    // the caller never sees a null OffersViewModel. Each call invokes the module again.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
