/*
 * Like BannerItem, except that its banner type from banner_type_str must be non-null.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BannerItemDetails(
    @Json(name = "banner_type_str")
    val bannerType: BannerType
)
