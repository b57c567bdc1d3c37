/*
 * Groups one block's recommended educators with its block type and Topology, each read from a
 * snake_case JSON key.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json

data class RecommendedEducatorsBlock (
    @Json(name = "educators")
    val educators: List<Educator>,

    @Json(name = "block_type")
    val blockType: String,

    @Json(name = "topology")
    val topology: Topology
)
