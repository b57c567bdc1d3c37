/*
 * Supplies an OfflineFeedbackRatingViewModel to Dagger by delegating to the module's
 * provideOfflineFeedbackRatingViewModel method. Each get() resolves the activity and the
 * AppViewModelFactory from their Providers and passes them, with the module, to the static helper,
 * which rejects a null result. create() wires a module and two Providers into a new factory, and
 * the static helper can also be called directly with ready values.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity;
import com.quadator.featureactivation.offlinecentresubscription.OfflineFeedbackRatingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationD7ActivityBuilderModule_ProvideOfflineFeedbackRatingViewModelFactory implements Factory<OfflineFeedbackRatingViewModel> {
  private final FeatureActivationD7ActivityBuilderModule module;

  private final Provider<FeatureActivationD7Activity> activityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public FeatureActivationD7ActivityBuilderModule_ProvideOfflineFeedbackRatingViewModelFactory(
      FeatureActivationD7ActivityBuilderModule module,
      Provider<FeatureActivationD7Activity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public OfflineFeedbackRatingViewModel get() {
    // Both Providers are queried again on every get(), so whether repeated calls return the same
    // view model is decided by those Providers and the module method, not by this factory.
    return provideOfflineFeedbackRatingViewModel(module, activityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static OfflineFeedbackRatingViewModel provideOfflineFeedbackRatingViewModel(
      FeatureActivationD7ActivityBuilderModule instance,
      FeatureActivationD7Activity activity, AppViewModelFactory appViewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineFeedbackRatingViewModel(activity, appViewModelFactory));
  }

  public static FeatureActivationD7ActivityBuilderModule_ProvideOfflineFeedbackRatingViewModelFactory create(FeatureActivationD7ActivityBuilderModule module, Provider<FeatureActivationD7Activity> activityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new FeatureActivationD7ActivityBuilderModule_ProvideOfflineFeedbackRatingViewModelFactory(module, activityProvider, appViewModelFactoryProvider);
  }
}
