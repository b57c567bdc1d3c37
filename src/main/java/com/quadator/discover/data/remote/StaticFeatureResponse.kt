/*
 * Moshi model of a discovery block tagged "feature_blocks", holding a nullable list of feature
 * items and optional header info. The @Json annotations map each snake_case key to a camelCase
 * property. Every property is nullable, and all except data default to null, so missing keys
 * decode to null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaticFeatureResponse(
    val data: List<Item>?,
    @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo? = null
) : DiscoveryBlockItem("feature_blocks") {
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "has_preferences_set") val hasPreferencesSet: Boolean? = null,
        @Json(name = "is_ask_a_doubt_enabled") val isAskADoubtEnabled: Boolean? = null,
        @Json(name = "is_doubts_browse_enabled") val isDoubtsBrowseEnabled: Boolean? = null,
        @Json(name = "is_fab_doubts_enabled") val isFabDoubtsEnabled: Boolean? = null,
        val name: String? = null,
        val type: String? = null,
        val version: Int? = null,
    )

    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        @Json(name = "block_header") val blockHeader: String? = null,
        @Json(name = "is_free_user") val isFreeUser: Boolean? = null,
    )

}
