/*
 * Supplies a GtpProfileViewModel to Dagger by calling the module's providesGtpProfileViewModel
 * with the landing activity and an AppViewModelFactory, both fetched from their providers at the
 * moment get() runs. The static helper does the actual call and null check, so get() and any
 * direct static caller follow the same rule.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.globaltestprep.ui.GtpLandingActivity;
import com.quadator.globaltestprep.viewmodel.GtpProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpLandingActivityModule_ProvidesGtpProfileViewModelFactory implements Factory<GtpProfileViewModel> {
  private final GtpLandingActivityModule module;

  private final Provider<GtpLandingActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public GtpLandingActivityModule_ProvidesGtpProfileViewModelFactory(GtpLandingActivityModule module,
      Provider<GtpLandingActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GtpProfileViewModel get() {
    // Both providers are resolved on every get() and nothing is cached here, so any reuse of the
    // view model depends on how the providers or the module are scoped.
    return providesGtpProfileViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static GtpProfileViewModel providesGtpProfileViewModel(GtpLandingActivityModule instance,
      GtpLandingActivity activity, AppViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesGtpProfileViewModel(activity, factory));
  }

  public static GtpLandingActivityModule_ProvidesGtpProfileViewModelFactory create(GtpLandingActivityModule module, Provider<GtpLandingActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GtpLandingActivityModule_ProvidesGtpProfileViewModelFactory(module, activityProvider, factoryProvider);
  }
}
