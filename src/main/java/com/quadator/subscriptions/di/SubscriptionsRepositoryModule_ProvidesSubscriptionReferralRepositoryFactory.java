/*
 * Produces a SubscriptionReferralRepository whenever get is called. The module and the
 * SubscriptionsModuleService provider are stored at construction and reused. Each request pulls
 * one service from the provider and forwards it through the static helper to the module's
 * providesSubscriptionReferralRepository, whose result must not be null.
 */
package com.quadator.subscriptions.di;

import com.quadator.subscriptions.networking.SubscriptionsModuleService;
import com.quadator.subscriptions.repositories.SubscriptionReferralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsRepositoryModule_ProvidesSubscriptionReferralRepositoryFactory implements Factory<SubscriptionReferralRepository> {
  private final SubscriptionsRepositoryModule module;

  private final Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider;

  public SubscriptionsRepositoryModule_ProvidesSubscriptionReferralRepositoryFactory(
      SubscriptionsRepositoryModule module,
      Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider) {
    this.module = module;
    this.subscriptionsModuleServiceProvider = subscriptionsModuleServiceProvider;
  }

  @Override
  public SubscriptionReferralRepository get() {
    // The service is fetched at call time, not at construction, so the provider can hand over a
    // different service on each call.
    return providesSubscriptionReferralRepository(module, subscriptionsModuleServiceProvider.get());
  }

  public static SubscriptionReferralRepository providesSubscriptionReferralRepository(
      SubscriptionsRepositoryModule module, SubscriptionsModuleService subscriptionsModuleService) {
    // A null return from the module raises a NullPointerException here and is never passed on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionReferralRepository(subscriptionsModuleService));
  }

  public static SubscriptionsRepositoryModule_ProvidesSubscriptionReferralRepositoryFactory create(SubscriptionsRepositoryModule module, Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider) {
    return new SubscriptionsRepositoryModule_ProvidesSubscriptionReferralRepositoryFactory(module, subscriptionsModuleServiceProvider);
  }
}
