/*
 * Supplies a ComboRedirectionRepository on demand. The constructor and create only store the
 * SubscriptionsRepositoryModule and the SubscriptionsModuleService provider. get then pulls a
 * service from that provider and passes it to the static helper, which calls the module's
 * providesComboRedirectionRepository and refuses a null result.
 */
package com.quadator.subscriptions.di;

import com.quadator.subscriptions.networking.SubscriptionsModuleService;
import com.quadator.subscriptions.repositories.ComboRedirectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsRepositoryModule_ProvidesComboRedirectionRepositoryFactory implements Factory<ComboRedirectionRepository> {
  private final SubscriptionsRepositoryModule module;

  private final Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider;

  public SubscriptionsRepositoryModule_ProvidesComboRedirectionRepositoryFactory(
      SubscriptionsRepositoryModule module,
      Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider) {
    this.module = module;
    this.subscriptionsModuleServiceProvider = subscriptionsModuleServiceProvider;
  }

  @Override
  public ComboRedirectionRepository get() {
    // Each call asks the provider again and calls the module again; this class keeps no instance,
    // so any reuse of a repository comes from the provider or the module.
    return providesComboRedirectionRepository(module, subscriptionsModuleServiceProvider.get());
  }

  public static ComboRedirectionRepository providesComboRedirectionRepository(
      SubscriptionsRepositoryModule module, SubscriptionsModuleService subscriptionsModuleService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller ever receives null from here.
    return Preconditions.checkNotNullFromProvides(module.providesComboRedirectionRepository(subscriptionsModuleService));
  }

  public static SubscriptionsRepositoryModule_ProvidesComboRedirectionRepositoryFactory create(SubscriptionsRepositoryModule module, Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider) {
    return new SubscriptionsRepositoryModule_ProvidesComboRedirectionRepositoryFactory(module, subscriptionsModuleServiceProvider);
  }
}
