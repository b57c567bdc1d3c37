/*
 * Produces RecommendationRepository objects backed by a RecommendationService: create stores the
 * service provider, and get resolves it and passes the result to newInstance.
 */
package com.quadator.consumption.setup.recommendation;

import com.quadator.consumption.networkingModule.apiServices.RecommendationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationRepository_Factory implements Factory<RecommendationRepository> {
  private final Provider<RecommendationService> recommendationServiceProvider;

  public RecommendationRepository_Factory(
      Provider<RecommendationService> recommendationServiceProvider) {
    this.recommendationServiceProvider = recommendationServiceProvider;
  }

  /**
   * No caching here: each call resolves the service provider again and wraps the result in a new
   * repository.
   */
  @Override
  public RecommendationRepository get() {
    return newInstance(recommendationServiceProvider.get());
  }

  public static RecommendationRepository_Factory create(
      Provider<RecommendationService> recommendationServiceProvider) {
    return new RecommendationRepository_Factory(recommendationServiceProvider);
  }

  /**
   * Usable without any provider when the service is already at hand, which is what get does after
   * resolving one.
   */
  public static RecommendationRepository newInstance(
      RecommendationService recommendationService) {
    return new RecommendationRepository(recommendationService);
  }
}
