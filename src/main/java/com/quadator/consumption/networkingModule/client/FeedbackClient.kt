/*
 * Exposes the feedback service, built on the inherited okHttpClientAuthenticated client at
 * baseApiUrl.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.FeedbackService

class FeedbackClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val feedbackService: FeedbackService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(FeedbackService::class.java)
    }
}
