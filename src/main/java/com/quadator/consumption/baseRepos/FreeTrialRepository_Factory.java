/*
 * Produces FreeTrialRepository objects from a FreeTrialService provider. create builds the
 * factory, and get() resolves the service and delegates to newInstance, which calls the
 * constructor.
 */
package com.quadator.consumption.baseRepos;

import com.quadator.consumption.networkingModule.apiServices.FreeTrialService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeTrialRepository_Factory implements Factory<FreeTrialRepository> {
  private final Provider<FreeTrialService> freeTrialServiceProvider;

  public FreeTrialRepository_Factory(Provider<FreeTrialService> freeTrialServiceProvider) {
    this.freeTrialServiceProvider = freeTrialServiceProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new FreeTrialRepository, and a failing provider
   * makes the call throw.
   */
  @Override
  public FreeTrialRepository get() {
    return newInstance(freeTrialServiceProvider.get());
  }

  public static FreeTrialRepository_Factory create(
      Provider<FreeTrialService> freeTrialServiceProvider) {
    return new FreeTrialRepository_Factory(freeTrialServiceProvider);
  }

  public static FreeTrialRepository newInstance(FreeTrialService freeTrialService) {
    return new FreeTrialRepository(freeTrialService);
  }
}
