/*
 * Creates a RecommendationRepository from a RecommendationService by passing the service to
 * RecommendationRepositoryModule.providesRecommendationRepository. It depends on whatever Provider
 * of RecommendationService it is given, and that provider is asked for a service on every get().
 * Nothing is cached, so each get() may yield a new repository unless the provider or the module
 * reuses one.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.setup.recommendation.repository.RecommendationRepository;
import com.quadator.consumption.setup.recommendation.repository.RecommendationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendationRepositoryModule_ProvidesRecommendationRepositoryFactory implements Factory<RecommendationRepository> {
  private final RecommendationRepositoryModule module;

  private final Provider<RecommendationService> recommendationServiceProvider;

  public RecommendationRepositoryModule_ProvidesRecommendationRepositoryFactory(
      RecommendationRepositoryModule module,
      Provider<RecommendationService> recommendationServiceProvider) {
    this.module = module;
    this.recommendationServiceProvider = recommendationServiceProvider;
  }

  @Override
  public RecommendationRepository get() {
    // Service lookup happens before the module call, so a failure inside the service provider
    // surfaces before any repository code runs.
    return providesRecommendationRepository(module, recommendationServiceProvider.get());
  }

  public static RecommendationRepository providesRecommendationRepository(
      RecommendationRepositoryModule instance, RecommendationService recommendationService) {
    // Rejects a null repository with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendationRepository(recommendationService));
  }

  public static RecommendationRepositoryModule_ProvidesRecommendationRepositoryFactory create(RecommendationRepositoryModule module, Provider<RecommendationService> recommendationServiceProvider) {
    return new RecommendationRepositoryModule_ProvidesRecommendationRepositoryFactory(module, recommendationServiceProvider);
  }
}
