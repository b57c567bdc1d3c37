/*
 * Obtains a StoreNotificationDotUseCase from the module's provideStoreNotificationDotDataUseCase
 * method, which takes no arguments. The module is captured once and reused by every get call,
 * which forwards to the static method.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.StoreNotificationDotUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvideStoreNotificationDotDataUseCaseFactory implements Factory<StoreNotificationDotUseCase> {
  private final PlannerApiBuilderModule module;

  public PlannerApiBuilderModule_ProvideStoreNotificationDotDataUseCaseFactory(
      PlannerApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public StoreNotificationDotUseCase get() {
    // Routing through the static method keeps one place where the null check is applied.
    return provideStoreNotificationDotDataUseCase(module);
  }

  public static StoreNotificationDotUseCase provideStoreNotificationDotDataUseCase(
      PlannerApiBuilderModule module) {
    // NullPointerException is thrown here when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideStoreNotificationDotDataUseCase());
  }

  public static PlannerApiBuilderModule_ProvideStoreNotificationDotDataUseCaseFactory create(PlannerApiBuilderModule module) {
    return new PlannerApiBuilderModule_ProvideStoreNotificationDotDataUseCaseFactory(module);
  }
}
