/*
 * Dagger module exposing the feedback service as a singleton: it wraps the injected ClientProvider
 * in a PreSubscriptionFeedbackClient and returns that client's feedbackService.
 */
package com.quadator.presubscription.dagger

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.networking.client.PreSubscriptionFeedbackClient
import com.quadator.presubscription.networking.services.PreSubscriptionFeedbackService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PreSubscriptionFeedbackNetworkingModule {

    @Singleton
    @Provides
    fun preSubscriptionFeedbackService(clientProvider: ClientProvider): PreSubscriptionFeedbackService {
        // Singleton scope means this client is built only once per component.
        return PreSubscriptionFeedbackClient(clientProvider).feedbackService
    }
}
