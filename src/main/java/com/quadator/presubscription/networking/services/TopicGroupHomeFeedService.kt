/*
 * Declares one call that fetches the special-class feed for a topic group; the browsing-experiment
 * flag is written into the path template, so every request sends it as true.
 */
package com.quadator.presubscription.networking.services

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroupHomeFeedData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface TopicGroupHomeFeedService {
    @GET("/v1/uplus/{topic_group_uid}/special_class/feed/?is_special_class_browsing_exp=true")
    suspend fun fetchTopicHomeFeed(@Path("topic_group_uid") topicGroupUid: String): NetworkResponse<TopicGroupHomeFeedData, ErrorResponse>
}
