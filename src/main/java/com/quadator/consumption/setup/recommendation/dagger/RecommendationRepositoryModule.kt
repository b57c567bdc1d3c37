/*
 * Builds the recommendation data layer: a RecommendationService taken from a RecommendationClient
 * over the injected ClientProvider, then wrapped in a RecommendationRepository.
 */
package com.quadator.consumption.setup.recommendation.dagger

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.setup.recommendation.repository.RecommendationClient
import com.quadator.consumption.setup.recommendation.repository.RecommendationRepository
import com.quadator.consumption.setup.recommendation.repository.RecommendationService
import dagger.Module
import dagger.Provides

@Module
class RecommendationRepositoryModule {

    /**
     * Unscoped, so Dagger creates a new repository for each injection that asks for one.
     */
    @Provides
    fun providesRecommendationRepository(
        recommendationService: RecommendationService
    ): RecommendationRepository {
        return RecommendationRepository(recommendationService)
    }

    @Provides
    fun provideRecommendationService(clientProvider: ClientProvider): RecommendationService {
        // A new client is built on every call and only its recommendationService property is kept.
        return RecommendationClient(clientProvider).recommendationService
    }
}
