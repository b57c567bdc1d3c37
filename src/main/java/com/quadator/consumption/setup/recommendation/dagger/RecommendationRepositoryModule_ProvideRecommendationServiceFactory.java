/*
 * Produces a RecommendationService by fetching a ClientProvider from its provider and passing it
 * to RecommendationRepositoryModule.provideRecommendationService. Each get() repeats that lookup
 * and call and keeps nothing between calls.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.setup.recommendation.repository.RecommendationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendationRepositoryModule_ProvideRecommendationServiceFactory implements Factory<RecommendationService> {
  private final RecommendationRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public RecommendationRepositoryModule_ProvideRecommendationServiceFactory(
      RecommendationRepositoryModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RecommendationService get() {
    // The ClientProvider is requested here, not when the factory is built, so building the factory
    // with create() never calls clientProvider.get().
    return provideRecommendationService(module, clientProvider.get());
  }

  public static RecommendationService provideRecommendationService(
      RecommendationRepositoryModule instance, ClientProvider clientProvider) {
    // Fails with NullPointerException if the module yields null for the service, so a null never
    // leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationService(clientProvider));
  }

  public static RecommendationRepositoryModule_ProvideRecommendationServiceFactory create(RecommendationRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new RecommendationRepositoryModule_ProvideRecommendationServiceFactory(module, clientProvider);
  }
}
