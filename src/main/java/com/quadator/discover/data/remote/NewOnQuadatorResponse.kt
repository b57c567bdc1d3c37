/*
 * Holds the "new_on_quadator" block, whose JSON "data" key carries a BannerItem list; a missing
 * key leaves bannerItems null, not empty.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

@JsonClass(generateAdapter = true)
data class NewOnQuadatorResponse(
        @Json(name = "data")
        val bannerItems: List<BannerItem>?,
) : DiscoveryBlockItem(
        blockType = "new_on_quadator"
)
