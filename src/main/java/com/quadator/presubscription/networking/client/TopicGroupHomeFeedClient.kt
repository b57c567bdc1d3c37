/*
 * Supplies the Retrofit proxy for the topic-group special-class feed over the
 * okHttpClientAuthenticated client.
 */
package com.quadator.presubscription.networking.client

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.networking.services.TopicGroupHomeFeedService

class TopicGroupHomeFeedClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
    /**
     * The base URL supplies only the host here, because the service's path begins with a slash.
     */
    val topicGroupHomeFeedService: TopicGroupHomeFeedService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
            .create(TopicGroupHomeFeedService::class.java)
    }
}
