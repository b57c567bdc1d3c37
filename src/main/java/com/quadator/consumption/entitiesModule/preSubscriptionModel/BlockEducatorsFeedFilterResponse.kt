/*
 * Moshi model for the educators feed filter payload, mapping the "languages" and "topic_groups"
 * arrays to lists.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockEducatorsFeedFilterResponse(
    @Json(name = "languages") val languages: List<LanguageFilter>,
    @Json(name = "topic_groups") val topicGroups: List<Topology>,
)
