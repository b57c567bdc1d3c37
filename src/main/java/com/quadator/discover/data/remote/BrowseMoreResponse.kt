/*
 * Models a discovery block whose JSON body is an optional list of items; it passes the constant
 * "browse_more" to its DiscoveryBlockItem parent, and Moshi generates adapters for both the block
 * and its items.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BrowseMoreResponse(val data: List<Item>?) : DiscoveryBlockItem("browse_more") {
    @JsonClass(generateAdapter = true)
    data class Item(val type: String? = null,
                    val name: String? = null,
                    val description: String? = null,
                    @Json(name = "img_url") val imgUrl: String? = null,
                    @Json(name = "block_type") val blockType: Int? = null,
                    @Json(name = "is_onboarding_done") val isOnboardingDone: Boolean? = null,
                    @Json(name = "is_openhouse_enabled") val isOpenhouseEnabled: Boolean? = null,
                    @Json(name = "is_new") val isNew: Boolean? = null)
}
