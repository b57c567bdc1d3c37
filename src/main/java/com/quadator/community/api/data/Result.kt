/*
 * Bundles five nullable lists under snake-case JSON keys; the three community lists share the
 * Community element type.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "exclusive_direct_groups")
    val exclusiveGroup: List<ExclusiveGroup>?,
    @Json(name = "muted_communities")
    val mutedCommunities: List<Community>?,
    @Json(name = "active_communities")
    val activeCommunities: List<Community>?,
    @Json(name = "top_educator_communities")
    val topEducatorCommunities: List<Community>?,
    @Json(name = "live_events")
    val liveEvents: List<LiveEvent>?
)
