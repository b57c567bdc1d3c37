/*
 * Supplies an IsPlannerEnabledForFreeLearnerUseCase that BuildPlannerApiModule builds from a
 * SharedPreferenceSingleton and an OfflineCentreSubscriptionApi. Both inputs are kept as Providers
 * and resolved only inside get(), which then passes them through the static method to the module.
 * create() wires a module and the two Providers into a new factory.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase;
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildPlannerApiModule_ProvidesIsFreeLearnerPlannerEnabledUseCaseFactory implements Factory<IsPlannerEnabledForFreeLearnerUseCase> {
  private final BuildPlannerApiModule module;

  /**
   * Resolved on every get() call; whether the same SharedPreferenceSingleton comes back each time
   * depends on how this Provider is bound.
   */
  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<OfflineCentreSubscriptionApi> offlineCentreSubscriptionApiProvider;

  public BuildPlannerApiModule_ProvidesIsFreeLearnerPlannerEnabledUseCaseFactory(
      BuildPlannerApiModule module,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<OfflineCentreSubscriptionApi> offlineCentreSubscriptionApiProvider) {
    this.module = module;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.offlineCentreSubscriptionApiProvider = offlineCentreSubscriptionApiProvider;
  }

  @Override
  public IsPlannerEnabledForFreeLearnerUseCase get() {
    // The preference singleton is fetched before the subscription API, and both reach the module
    // in that argument order.
    return providesIsFreeLearnerPlannerEnabledUseCase(module, sharedPreferenceSingletonProvider.get(), offlineCentreSubscriptionApiProvider.get());
  }

  public static IsPlannerEnabledForFreeLearnerUseCase providesIsFreeLearnerPlannerEnabledUseCase(
      BuildPlannerApiModule module,
      SharedPreferenceSingleton sharedPreferenceSingleton,
      OfflineCentreSubscriptionApi offlineCentreSubscriptionApi) {
    // A null use case from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesIsFreeLearnerPlannerEnabledUseCase(sharedPreferenceSingleton, offlineCentreSubscriptionApi));
  }

  public static BuildPlannerApiModule_ProvidesIsFreeLearnerPlannerEnabledUseCaseFactory create(BuildPlannerApiModule module, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<OfflineCentreSubscriptionApi> offlineCentreSubscriptionApiProvider) {
    return new BuildPlannerApiModule_ProvidesIsFreeLearnerPlannerEnabledUseCaseFactory(module, sharedPreferenceSingletonProvider, offlineCentreSubscriptionApiProvider);
  }
}
