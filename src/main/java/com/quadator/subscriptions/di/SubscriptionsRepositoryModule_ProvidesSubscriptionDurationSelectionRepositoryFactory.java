/*
 * Hands out a SubscriptionDurationSelectionRepository built by SubscriptionsRepositoryModule from
 * a SubscriptionsModuleService. Construction stores the module and the service provider and
 * resolves nothing. Each get pulls a service and runs the static helper, which delegates to the
 * module and turns a null repository into an exception.
 */
package com.quadator.subscriptions.di;

import com.quadator.subscriptions.networking.SubscriptionsModuleService;
import com.quadator.subscriptions.repositories.SubscriptionDurationSelectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsRepositoryModule_ProvidesSubscriptionDurationSelectionRepositoryFactory implements Factory<SubscriptionDurationSelectionRepository> {
  private final SubscriptionsRepositoryModule module;

  private final Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider;

  public SubscriptionsRepositoryModule_ProvidesSubscriptionDurationSelectionRepositoryFactory(
      SubscriptionsRepositoryModule module,
      Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider) {
    this.module = module;
    this.subscriptionsModuleServiceProvider = subscriptionsModuleServiceProvider;
  }

  @Override
  public SubscriptionDurationSelectionRepository get() {
    // Nothing is cached between calls: two calls to get resolve the provider twice and call the
    // module twice.
    return providesSubscriptionDurationSelectionRepository(module, subscriptionsModuleServiceProvider.get());
  }

  public static SubscriptionDurationSelectionRepository providesSubscriptionDurationSelectionRepository(
      SubscriptionsRepositoryModule module, SubscriptionsModuleService subscriptionsModuleService) {
    // The static form lets a caller that already holds a service build the repository without an
    // instance of this factory; a null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionDurationSelectionRepository(subscriptionsModuleService));
  }

  public static SubscriptionsRepositoryModule_ProvidesSubscriptionDurationSelectionRepositoryFactory create(SubscriptionsRepositoryModule module, Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider) {
    // Neither create nor the constructor checks its arguments, so a null module shows up only as a
    // NullPointerException on the first get.
    return new SubscriptionsRepositoryModule_ProvidesSubscriptionDurationSelectionRepositoryFactory(module, subscriptionsModuleServiceProvider);
  }
}
