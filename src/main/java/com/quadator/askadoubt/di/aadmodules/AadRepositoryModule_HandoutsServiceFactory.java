/*
 * Produces the HandoutsService from a NonAuthenticatedClientProvider, unlike the AadService and
 * AIDoubtsService factories here, which take a ClientProvider. get() fetches the client from its
 * provider, and the static handoutsService forwards it to AadRepositoryModule.handoutsService.
 */
package com.quadator.askadoubt.di.aadmodules;

import dagger.internal.Factory;
import com.quadator.askadoubt.repository.HandoutsService;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadRepositoryModule_HandoutsServiceFactory implements Factory<HandoutsService> {
  private final AadRepositoryModule module;

  /**
   * The only dependency; the static method names its parameter nonAuthenticatedClient, but it
   * receives the object this provider returns.
   */
  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  public AadRepositoryModule_HandoutsServiceFactory(AadRepositoryModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
  }

  @Override
  public HandoutsService get() {
    return handoutsService(module, nonAuthenticatedClientProvider.get());
  }

  public static HandoutsService handoutsService(AadRepositoryModule module,
      NonAuthenticatedClientProvider nonAuthenticatedClient) {
    // A null service from the module throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.handoutsService(nonAuthenticatedClient));
  }


  public static AadRepositoryModule_HandoutsServiceFactory create(AadRepositoryModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {

    return new AadRepositoryModule_HandoutsServiceFactory(module, nonAuthenticatedClientProvider);

  }
}
