/*
 * Carries the filter payload for a topic group block: its educators, block type and topology, any
 * of which may be null.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Topology

@JsonClass(generateAdapter = true)
data class TopicGroupFilterData(
    val educators: List<Educator>?,
    @Json(name = "block_type") val blockType: String?,
    val topology: Topology?,
)
