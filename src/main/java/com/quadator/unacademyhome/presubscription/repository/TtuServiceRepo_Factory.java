/*
 * Dagger factory for TtuServiceRepo that needs only a TtuService. create stores the provider, get
 * obtains a service from it, and newInstance calls the constructor.
 */
package com.quadator.unacademyhome.presubscription.repository;

import com.quadator.consumption.networkingModule.apiServices.TtuService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TtuServiceRepo_Factory implements Factory<TtuServiceRepo> {
  private final Provider<TtuService> ttuServiceProvider;

  public TtuServiceRepo_Factory(Provider<TtuService> ttuServiceProvider) {
    this.ttuServiceProvider = ttuServiceProvider;
  }

  @Override
  public TtuServiceRepo get() {
    // Nothing is cached, so each call builds a new TtuServiceRepo around whatever service the
    // provider returns.
    return newInstance(ttuServiceProvider.get());
  }

  public static TtuServiceRepo_Factory create(Provider<TtuService> ttuServiceProvider) {
    return new TtuServiceRepo_Factory(ttuServiceProvider);
  }

  public static TtuServiceRepo newInstance(TtuService ttuService) {
    return new TtuServiceRepo(ttuService);
  }
}
