/*
 * Provides an OfflineCenterEducatorFeedbackViewModel by forwarding to the module's
 * provideViewModel. get() resolves the activity and the AppViewModelFactory from the Providers
 * given to create() or the constructor, then calls the static helper, which asks the module for
 * the instance and checks it is not null. How the view model is built, and whether it is reused,
 * is decided entirely by the module method and the Providers.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity;
import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationD7ActivityBuilderModule_ProvideViewModelFactory implements Factory<OfflineCenterEducatorFeedbackViewModel> {
  private final FeatureActivationD7ActivityBuilderModule module;

  private final Provider<FeatureActivationD7Activity> activityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public FeatureActivationD7ActivityBuilderModule_ProvideViewModelFactory(
      FeatureActivationD7ActivityBuilderModule module,
      Provider<FeatureActivationD7Activity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public OfflineCenterEducatorFeedbackViewModel get() {
    // Every get() performs fresh Provider lookups and a fresh module call, because this factory
    // keeps no cached result.
    return provideViewModel(module, activityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static OfflineCenterEducatorFeedbackViewModel provideViewModel(
      FeatureActivationD7ActivityBuilderModule instance, FeatureActivationD7Activity activity,
      AppViewModelFactory appViewModelFactory) {
    // Throws a NullPointerException if provideViewModel returns null, so callers never see a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, appViewModelFactory));
  }

  public static FeatureActivationD7ActivityBuilderModule_ProvideViewModelFactory create(FeatureActivationD7ActivityBuilderModule module, Provider<FeatureActivationD7Activity> activityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new FeatureActivationD7ActivityBuilderModule_ProvideViewModelFactory(module, activityProvider, appViewModelFactoryProvider);
  }
}
