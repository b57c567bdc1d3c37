/*
 * Dagger factory that produces OpenHouseOnboardingViewModel from OpenHouseOnboardActivity and
 * AppViewModelFactory by calling the module's provideOpenHouseOnboardingViewModel. The constructor
 * only stores the module and two providers, and nothing is resolved until get. get fetches the
 * activity and factory and routes them through the static method, which adds a non-null check.
 * create mirrors the constructor.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.openhouse.activity.OpenHouseOnboardActivity;
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseOnboardingActivityModule_ProvideOpenHouseOnboardingViewModelFactory implements Factory<OpenHouseOnboardingViewModel> {
  private final OpenHouseOnboardingActivityModule module;

  private final Provider<OpenHouseOnboardActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public OpenHouseOnboardingActivityModule_ProvideOpenHouseOnboardingViewModelFactory(
      OpenHouseOnboardingActivityModule module,
      Provider<OpenHouseOnboardActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call fetches from both providers and runs the module method again, keeping nothing
   * between calls.
   */
  @Override
  public OpenHouseOnboardingViewModel get() {
    return provideOpenHouseOnboardingViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null.
   * Callers may invoke it directly with their own module, activity and factory.
   */
  public static OpenHouseOnboardingViewModel provideOpenHouseOnboardingViewModel(
      OpenHouseOnboardingActivityModule instance, OpenHouseOnboardActivity activity,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenHouseOnboardingViewModel(activity, factory));
  }

  public static OpenHouseOnboardingActivityModule_ProvideOpenHouseOnboardingViewModelFactory create(OpenHouseOnboardingActivityModule module, Provider<OpenHouseOnboardActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new OpenHouseOnboardingActivityModule_ProvideOpenHouseOnboardingViewModelFactory(module, activityProvider, factoryProvider);
  }
}
