/*
 * Supplies WelcomeRepository to Dagger, constructing one around a WelcomeFeedService taken from
 * its provider; each get() call produces a separate repository.
 */
package com.quadator.unacademyhome.presubscription.repository;

import com.quadator.consumption.networkingModule.apiServices.WelcomeFeedService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeRepository_Factory implements Factory<WelcomeRepository> {
  private final Provider<WelcomeFeedService> welcomeFeedServiceProvider;

  public WelcomeRepository_Factory(Provider<WelcomeFeedService> welcomeFeedServiceProvider) {
    this.welcomeFeedServiceProvider = welcomeFeedServiceProvider;
  }

  @Override
  public WelcomeRepository get() {
    return newInstance(welcomeFeedServiceProvider.get());
  }

  public static WelcomeRepository_Factory create(
      Provider<WelcomeFeedService> welcomeFeedServiceProvider) {
    return new WelcomeRepository_Factory(welcomeFeedServiceProvider);
  }

  /**
   * This static method builds the repository from a service that is already resolved, bypassing
   * the provider; get() delegates to it, so both paths construct the object the same way.
   */
  public static WelcomeRepository newInstance(WelcomeFeedService welcomeFeedService) {
    return new WelcomeRepository(welcomeFeedService);
  }
}
