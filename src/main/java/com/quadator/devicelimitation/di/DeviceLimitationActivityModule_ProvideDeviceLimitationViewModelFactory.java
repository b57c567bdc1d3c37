/*
 * Supplies a DeviceLimitationViewModel by passing the current DeviceLimitationActivity and an
 * AppViewModelFactory to DeviceLimitationActivityModule's provideDeviceLimitationViewModel. The
 * get() method pulls both arguments from providers, while the static method takes ready instances;
 * both paths end in the same null check.
 */
package com.quadator.devicelimitation.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.devicelimitation.ui.DeviceLimitationActivity;
import com.quadator.devicelimitation.viewmodel.DeviceLimitationViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceLimitationActivityModule_ProvideDeviceLimitationViewModelFactory implements Provider {
  private final DeviceLimitationActivityModule module;

  private final Provider<DeviceLimitationActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public DeviceLimitationActivityModule_ProvideDeviceLimitationViewModelFactory(
      DeviceLimitationActivityModule module, Provider<DeviceLimitationActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  // Each call reads both providers again and asks the module again, with no caching here, so
  // whether callers share one view model depends on the module method or on scoping outside this
  // provider.
  @Override
  public DeviceLimitationViewModel get() {
    return provideDeviceLimitationViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static DeviceLimitationViewModel provideDeviceLimitationViewModel(
      DeviceLimitationActivityModule instance, DeviceLimitationActivity activity,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null view model fails here instead of where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceLimitationViewModel(activity, factory));
  }


  public static DeviceLimitationActivityModule_ProvideDeviceLimitationViewModelFactory create(
      DeviceLimitationActivityModule module, Provider<DeviceLimitationActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {

    return new DeviceLimitationActivityModule_ProvideDeviceLimitationViewModelFactory(module, activityProvider, factoryProvider);

  }
}
