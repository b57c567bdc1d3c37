/*
 * Fetches the home feed for a topic group by delegating to TopicGroupHomeFeedService, moving the
 * call onto the IO dispatcher so callers can invoke it from the main thread.
 */
package com.quadator.presubscription.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroupHomeFeedData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.networking.services.TopicGroupHomeFeedService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopicGroupHomeFeedRepository(
    private val topicGroupHomeFeedService: TopicGroupHomeFeedService
) {

    suspend fun fetchTopicGroupHomeFeed(topicGroupUid: String): NetworkResponse<TopicGroupHomeFeedData, ErrorResponse> {
        // The service result is returned unchanged, whether it is a success or an error inside
        // NetworkResponse.
        return withContext(Dispatchers.IO) {
            topicGroupHomeFeedService.fetchTopicHomeFeed(topicGroupUid)
        }
    }

}
