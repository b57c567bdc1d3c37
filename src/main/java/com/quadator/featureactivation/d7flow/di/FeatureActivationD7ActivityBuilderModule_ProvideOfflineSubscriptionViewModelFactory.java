/*
 * Builds an OfflineCenterSubscriptionFeedbackViewModel for Dagger by calling the module's
 * provideOfflineSubscriptionViewModel with the current activity and an AppViewModelFactory. The
 * factory keeps the module and two Providers from create(). On each get() it resolves both
 * Providers and runs the static helper, which calls the module and refuses a null result. Code
 * that already holds the activity and the factory can call the static helper without building a
 * factory at all.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity;
import com.quadator.featureactivation.offlinecentresubscription.OfflineCenterSubscriptionFeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationD7ActivityBuilderModule_ProvideOfflineSubscriptionViewModelFactory implements Factory<OfflineCenterSubscriptionFeedbackViewModel> {
  private final FeatureActivationD7ActivityBuilderModule module;

  private final Provider<FeatureActivationD7Activity> activityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public FeatureActivationD7ActivityBuilderModule_ProvideOfflineSubscriptionViewModelFactory(
      FeatureActivationD7ActivityBuilderModule module,
      Provider<FeatureActivationD7Activity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public OfflineCenterSubscriptionFeedbackViewModel get() {
    // The activity and the AppViewModelFactory are fetched at call time, not at construction, so a
    // factory made before the activity exists still works once the activity Provider can return
    // one.
    return provideOfflineSubscriptionViewModel(module, activityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static OfflineCenterSubscriptionFeedbackViewModel provideOfflineSubscriptionViewModel(
      FeatureActivationD7ActivityBuilderModule instance,
      FeatureActivationD7Activity activity, AppViewModelFactory appViewModelFactory) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the code that injects the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineSubscriptionViewModel(activity, appViewModelFactory));
  }

  public static FeatureActivationD7ActivityBuilderModule_ProvideOfflineSubscriptionViewModelFactory create(FeatureActivationD7ActivityBuilderModule module, Provider<FeatureActivationD7Activity> activityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new FeatureActivationD7ActivityBuilderModule_ProvideOfflineSubscriptionViewModelFactory(module, activityProvider, appViewModelFactoryProvider);
  }
}
