/*
 * Describes one page of discovery blocks; all properties are nullable without defaults, and @Json
 * maps keys such as request-order-id and block_data to differently named properties.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class DiscoveryPaginatedResponse(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<BlockItem>?,
    @Json(name = "request-order-id") val requestId: String?
) {
    @JsonClass(generateAdapter = true)
    data class BlockItem(
        @Json(name = "block_type") val type: String?,
        @Json(name = "block_data") val data: JSONObject?
    )
}
