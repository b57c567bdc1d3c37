/*
 * Dagger factory for OpenHouseLandingViewModel. It keeps the module and providers for the landing
 * activity and AppViewModelFactory. On get it resolves both providers and passes their values
 * through the static helper to the module's provideOpenHouseLandingViewModel. create builds an
 * instance from the same three arguments as the constructor.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.openhouse.activity.OpenHouseLandingActivity;
import com.quadator.openhouse.viewmodel.OpenHouseLandingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseLandingActivityModule_ProvideOpenHouseLandingViewModelFactory implements Factory<OpenHouseLandingViewModel> {
  private final OpenHouseLandingActivityModule module;

  private final Provider<OpenHouseLandingActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public OpenHouseLandingActivityModule_ProvideOpenHouseLandingViewModelFactory(
      OpenHouseLandingActivityModule module,
      Provider<OpenHouseLandingActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * No caching here: each call resolves the activity and factory providers afresh and invokes the
   * module method once more.
   */
  @Override
  public OpenHouseLandingViewModel get() {
    return provideOpenHouseLandingViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * A null return from the module method is turned into a NullPointerException by
   * checkNotNullFromProvides instead of being handed on.
   */
  public static OpenHouseLandingViewModel provideOpenHouseLandingViewModel(
      OpenHouseLandingActivityModule instance, OpenHouseLandingActivity activity,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenHouseLandingViewModel(activity, factory));
  }

  public static OpenHouseLandingActivityModule_ProvideOpenHouseLandingViewModelFactory create(OpenHouseLandingActivityModule module, Provider<OpenHouseLandingActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new OpenHouseLandingActivityModule_ProvideOpenHouseLandingViewModelFactory(module, activityProvider, factoryProvider);
  }
}
