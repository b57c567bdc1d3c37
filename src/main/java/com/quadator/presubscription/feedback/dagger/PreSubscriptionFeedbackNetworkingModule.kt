/*
 * Dagger binding that exposes the feedback service by wrapping the shared client provider in a
 * feedback client and returning that client's service.
 */
package com.quadator.presubscription.feedback.dagger

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.feedback.networking.client.PreSubscriptionFeedbackClient
import com.quadator.presubscription.feedback.networking.services.PreSubscriptionFeedbackService
import dagger.Module
import dagger.Provides

@Module
class PreSubscriptionFeedbackNetworkingModule {
    @Provides
    fun preSubscriptionFeedbackService(clientProvider: ClientProvider): PreSubscriptionFeedbackService {
        // The method has no scope annotation, so each injection builds a new client wrapper.
        return PreSubscriptionFeedbackClient(clientProvider).feedbackService
    }

}
