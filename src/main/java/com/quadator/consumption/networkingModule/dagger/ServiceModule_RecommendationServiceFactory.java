/*
 * Builds RecommendationService values by combining the held ServiceModule with a ClientProvider
 * drawn from clientProvider at request time. get() delegates to the static recommendationService
 * method, which calls the module and rejects a null result.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.RecommendationService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_RecommendationServiceFactory implements Factory<RecommendationService> {
  private final ServiceModule module;

  /**
   * Queried on every get(), not once at construction, so the ClientProvider used can differ
   * between calls if the provider returns different objects.
   */
  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_RecommendationServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RecommendationService get() {
    return recommendationService(module, clientProvider.get());
  }

  public static ServiceModule_RecommendationServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    // Same as calling the constructor; it exists so callers can build the factory without naming
    // the constructor.
    return new ServiceModule_RecommendationServiceFactory(module, clientProvider);
  }

  public static RecommendationService recommendationService(ServiceModule instance,
      ClientProvider clientProvider) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.recommendationService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
