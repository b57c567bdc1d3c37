/*
 * Supplies FreeTrialExpWelcomeViewModel objects. It takes a FreeTrialExpWelcomeActivity and an
 * AppViewModelFactory from their providers and passes them to
 * FreeTrailExpWelcomeActivityModule.provideFreeTrailExpWelcomeViewModel. get() forwards to the
 * static method, which makes that module call and throws if it returns null.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.FreeTrialExpWelcomeActivity;
import com.quadator.presubscription.viewModel.FreeTrialExpWelcomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeTrailExpWelcomeActivityModule_ProvideFreeTrailExpWelcomeViewModelFactory implements Factory<FreeTrialExpWelcomeViewModel> {
  /**
   * Module that constructs the view model. Every get() goes through this one object.
   */
  private final FreeTrailExpWelcomeActivityModule module;

  private final Provider<FreeTrialExpWelcomeActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public FreeTrailExpWelcomeActivityModule_ProvideFreeTrailExpWelcomeViewModelFactory(
      FreeTrailExpWelcomeActivityModule module,
      Provider<FreeTrialExpWelcomeActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FreeTrialExpWelcomeViewModel get() {
    // Both providers are called on each invocation, activity first and then factory. No instance
    // is retained by this class.
    return provideFreeTrailExpWelcomeViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static FreeTrialExpWelcomeViewModel provideFreeTrailExpWelcomeViewModel(
      FreeTrailExpWelcomeActivityModule instance, FreeTrialExpWelcomeActivity freeTrialActivity,
      AppViewModelFactory appViewModelFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeTrailExpWelcomeViewModel(freeTrialActivity, appViewModelFactory));
  }

  /**
   * Equivalent to calling the constructor with the same three arguments.
   */
  public static FreeTrailExpWelcomeActivityModule_ProvideFreeTrailExpWelcomeViewModelFactory create(FreeTrailExpWelcomeActivityModule module, Provider<FreeTrialExpWelcomeActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new FreeTrailExpWelcomeActivityModule_ProvideFreeTrailExpWelcomeViewModelFactory(module, activityProvider, factoryProvider);
  }
}
