/*
 * Produces SplashViewModel on demand by asking SplashActivityModule to build it from the current
 * activity and the shared view-model factory, then rejecting a null result.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final SplashActivityModule module;

  private final Provider<SplashActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SplashActivityModule_ProvideSplashViewModelFactory(SplashActivityModule module,
      Provider<SplashActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each get() call pulls fresh values from both providers and asks the module again; nothing is
    // cached here.
    return provideSplashViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static SplashViewModel provideSplashViewModel(SplashActivityModule instance,
      SplashActivity activity, AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel(activity, factory));
  }

  /**
   * Stores the arguments without calling any provider; the first work happens at get().
   */
  public static SplashActivityModule_ProvideSplashViewModelFactory create(SplashActivityModule module, Provider<SplashActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SplashActivityModule_ProvideSplashViewModelFactory(module, activityProvider, factoryProvider);
  }
}
