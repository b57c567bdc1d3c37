/*
 * Models a payload of block details plus a goal uid; each BlockDetail pairs a block type with a
 * map, and every field defaults to null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryBlockUpdatePayload(
    @Json(name = "block_details") val blockDetails: List<BlockDetail>? = null,
    @Json(name = "goal_uid") val goalUid: String? = null
) {

    @JsonClass(generateAdapter = true)
    data class BlockDetail(
        @Json(name = "block_type") val blockType: String? = null,
        @Json(name = "value_to_be_refreshed_on") val map: Map<String, Any>? = null
    )
}
