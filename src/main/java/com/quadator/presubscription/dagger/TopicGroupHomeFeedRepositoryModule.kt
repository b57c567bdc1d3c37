/*
 * Builds TopicGroupHomeFeedRepository around the TopicGroupHomeFeedService that the networking
 * module binds; the method is unscoped, so each request gets a new repository.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.networking.services.TopicGroupHomeFeedService
import com.quadator.presubscription.repository.TopicGroupHomeFeedRepository

import dagger.Module
import dagger.Provides

@Module
class TopicGroupHomeFeedRepositoryModule {
    @Provides
    fun providesTopicGroupHomeFeedRepository(service: TopicGroupHomeFeedService): TopicGroupHomeFeedRepository {
        return TopicGroupHomeFeedRepository(service)
    }
}
