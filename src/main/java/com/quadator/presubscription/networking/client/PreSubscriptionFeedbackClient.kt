/*
 * Builds the feedback service from a Retrofit instance aimed at the provider's base API URL, using
 * the authenticated HTTP client from BaseClient.
 */
package com.quadator.presubscription.networking.client

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.networking.services.PreSubscriptionFeedbackService

class PreSubscriptionFeedbackClient constructor(
    private val clientProvider: ClientProvider
): BaseClient(clientProvider) {

    /**
     * Created on first access and reused afterwards, so the base URL is read only once for this
     * client instance.
     */
    val feedbackService: PreSubscriptionFeedbackService by lazy {
        getRetrofit(clientProvider.getUrlConstants().getBaseApiUrl(), okHttpClientAuthenticated)
            .create(PreSubscriptionFeedbackService::class.java)
    }
}
