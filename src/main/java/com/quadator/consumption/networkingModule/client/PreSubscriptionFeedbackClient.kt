/*
 * Lazily builds a Retrofit PreSubscriptionFeedbackService from the provider's base API URL; the
 * service is created once, on first access, and uses the inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionFeedbackService

internal class PreSubscriptionFeedbackClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val feedbackService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated,
        ).create(PreSubscriptionFeedbackService::class.java)
    }
}
