/*
 * Provides a GtpProfileViewModel for SubscribedGtpBlockerActivity through the module's
 * providesProfileViewModel, passing the activity and an AppViewModelFactory taken from their
 * providers. It yields the same view model type as the landing activity's factory, but the owner
 * argument comes from this activity's provider and the call goes through a different module.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.globaltestprep.ui.SubscribedGtpBlockerActivity;
import com.quadator.globaltestprep.viewmodel.GtpProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribedGtpBlockerActivityModule_ProvidesProfileViewModelFactory implements Factory<GtpProfileViewModel> {
  private final SubscribedGtpBlockerActivityModule module;

  /**
   * Supplies the blocker activity that the module receives as its first argument.
   */
  private final Provider<SubscribedGtpBlockerActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SubscribedGtpBlockerActivityModule_ProvidesProfileViewModelFactory(
      SubscribedGtpBlockerActivityModule module,
      Provider<SubscribedGtpBlockerActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GtpProfileViewModel get() {
    // Resolves both providers on each call, then delegates to the static helper.
    return providesProfileViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static GtpProfileViewModel providesProfileViewModel(
      SubscribedGtpBlockerActivityModule instance, SubscribedGtpBlockerActivity activity,
      AppViewModelFactory factory) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(activity, factory));
  }

  public static SubscribedGtpBlockerActivityModule_ProvidesProfileViewModelFactory create(SubscribedGtpBlockerActivityModule module, Provider<SubscribedGtpBlockerActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SubscribedGtpBlockerActivityModule_ProvidesProfileViewModelFactory(module, activityProvider, factoryProvider);
  }
}
