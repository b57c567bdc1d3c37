/*
 * Supplies PaidTrialExpWelcomeViewModel objects. It resolves a PaidTrialWelcomeActivity and an
 * AppViewModelFactory and passes them to
 * PaidTrialExpWelcomeActivityModule.providePaidTrailExpWelcomeViewModel. get() delegates to the
 * static method, which performs the module call and throws on a null result.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.PaidTrialWelcomeActivity;
import com.quadator.presubscription.viewModel.PaidTrialExpWelcomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaidTrialExpWelcomeActivityModule_ProvidePaidTrailExpWelcomeViewModelFactory implements Factory<PaidTrialExpWelcomeViewModel> {
  /**
   * Module that builds the view model. All get() calls share it.
   */
  private final PaidTrialExpWelcomeActivityModule module;

  private final Provider<PaidTrialWelcomeActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PaidTrialExpWelcomeActivityModule_ProvidePaidTrailExpWelcomeViewModelFactory(
      PaidTrialExpWelcomeActivityModule module,
      Provider<PaidTrialWelcomeActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaidTrialExpWelcomeViewModel get() {
    // Each call fetches the activity first and then the factory. Nothing is retained between
    // calls.
    return providePaidTrailExpWelcomeViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * The parameter named freeTrialActivity receives the PaidTrialWelcomeActivity.
   */
  public static PaidTrialExpWelcomeViewModel providePaidTrailExpWelcomeViewModel(
      PaidTrialExpWelcomeActivityModule instance, PaidTrialWelcomeActivity freeTrialActivity,
      AppViewModelFactory appViewModelFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaidTrailExpWelcomeViewModel(freeTrialActivity, appViewModelFactory));
  }

  public static PaidTrialExpWelcomeActivityModule_ProvidePaidTrailExpWelcomeViewModelFactory create(PaidTrialExpWelcomeActivityModule module, Provider<PaidTrialWelcomeActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PaidTrialExpWelcomeActivityModule_ProvidePaidTrailExpWelcomeViewModelFactory(module, activityProvider, factoryProvider);
  }
}
