/*
 * Dagger factory for TtuRepository. The factory holds a TtuService provider, get pulls a service
 * from it on each call, and newInstance passes that service to the constructor.
 */
package com.quadator.unacademyhome.presubscription.repository;

import com.quadator.consumption.networkingModule.apiServices.TtuService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TtuRepository_Factory implements Factory<TtuRepository> {
  private final Provider<TtuService> ttuServiceProvider;

  public TtuRepository_Factory(Provider<TtuService> ttuServiceProvider) {
    this.ttuServiceProvider = ttuServiceProvider;
  }

  @Override
  public TtuRepository get() {
    // A new repository is built on every call; sharing one instance would have to come from
    // scoping outside this factory.
    return newInstance(ttuServiceProvider.get());
  }

  public static TtuRepository_Factory create(Provider<TtuService> ttuServiceProvider) {
    return new TtuRepository_Factory(ttuServiceProvider);
  }

  public static TtuRepository newInstance(TtuService ttuService) {
    return new TtuRepository(ttuService);
  }
}
