/*
 * Dagger module for the data layer. The repository is built from a FeatureActivationService plus
 * the shared FeedbackService, and that service is itself provided here from the ClientProvider.
 * Dagger therefore resolves the client provider, then the service, then the repository.
 */
package com.quadator.featureactivation.common.di

import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.featureactivation.common.repository.FeatureActivationClient
import com.quadator.featureactivation.common.repository.FeatureActivationRepository
import com.quadator.featureactivation.common.repository.FeatureActivationService
import dagger.Module
import dagger.Provides

@Module
class FeatureActivationRepositoryBuilderModule {

    @Provides
    fun provideFeatureActivationRepository(
        featureActivationService: FeatureActivationService,
        feedbackService: FeedbackService,
    ): FeatureActivationRepository {
        return FeatureActivationRepository(
            featureActivationService,
            feedbackService,
        )
    }

    @Provides
    fun provideFeatureActivationClient(
        clientProvider: ClientProvider,
    ): FeatureActivationService {
        // Only the service is exposed, and this provider keeps no reference to the
        // FeatureActivationClient wrapper.
        return FeatureActivationClient(clientProvider).service
    }
}
