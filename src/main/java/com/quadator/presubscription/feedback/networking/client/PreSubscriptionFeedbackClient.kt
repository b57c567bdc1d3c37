/*
 * Builds the feedback Retrofit service against the base API URL, using the
 * okHttpClientAuthenticated client from BaseClient.
 */
package com.quadator.presubscription.feedback.networking.client

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.feedback.networking.services.PreSubscriptionFeedbackService

class PreSubscriptionFeedbackClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Lazy, so the Retrofit instance is created only on first read of this property, and every
     * later read reuses the same service.
     */
    val feedbackService: PreSubscriptionFeedbackService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
            .create(PreSubscriptionFeedbackService::class.java)
    }

}
