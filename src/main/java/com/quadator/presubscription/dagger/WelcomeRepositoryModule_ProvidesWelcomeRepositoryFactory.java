/*
 * Supplies a WelcomeRepository by passing a WelcomeFeedService to
 * WelcomeRepositoryModule.providesWelcomeRepository. Each get call resolves the service provider,
 * calls the module, and rejects a null repository with NullPointerException.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.networking.services.WelcomeFeedService;
import com.quadator.presubscription.repository.WelcomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeRepositoryModule_ProvidesWelcomeRepositoryFactory implements Factory<WelcomeRepository> {
  private final WelcomeRepositoryModule module;

  private final Provider<WelcomeFeedService> serviceProvider;

  public WelcomeRepositoryModule_ProvidesWelcomeRepositoryFactory(
      WelcomeRepositoryModule module, Provider<WelcomeFeedService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WelcomeRepository get() {
    // The service is fetched anew on each call, so nothing here ties repeated repositories to one
    // service instance.
    return providesWelcomeRepository(module, serviceProvider.get());
  }

  public static WelcomeRepository providesWelcomeRepository(WelcomeRepositoryModule instance,
      WelcomeFeedService service) {
    // Usable with an already built service and no provider. The instance must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeRepository(service));
  }

  /**
   * Equivalent to the constructor, with no argument checks.
   */
  public static WelcomeRepositoryModule_ProvidesWelcomeRepositoryFactory create(WelcomeRepositoryModule module, Provider<WelcomeFeedService> serviceProvider) {
    return new WelcomeRepositoryModule_ProvidesWelcomeRepositoryFactory(module, serviceProvider);
  }
}
