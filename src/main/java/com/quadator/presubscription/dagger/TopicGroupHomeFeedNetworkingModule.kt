/*
 * Makes TopicGroupHomeFeedService injectable by creating a TopicGroupHomeFeedClient from the
 * shared ClientProvider and handing out its service; the repository module consumes this binding.
 */
package com.quadator.presubscription.dagger

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.networking.client.TopicGroupHomeFeedClient
import com.quadator.presubscription.networking.services.TopicGroupHomeFeedService

import dagger.Module
import dagger.Provides

@Module
class TopicGroupHomeFeedNetworkingModule {
    @Provides
    fun topicGroupHomeFeedService(clientProvider: ClientProvider): TopicGroupHomeFeedService {
        return TopicGroupHomeFeedClient(clientProvider).topicGroupHomeFeedService
    }
}
